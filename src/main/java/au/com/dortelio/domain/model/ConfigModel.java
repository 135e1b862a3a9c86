/*
 * Parcelable wrapper around a single id string; its equality, hash, string form and parcel
 * contents depend on that id alone.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import creators.AttendanceServiceHolder;

import util.JsonUtils;

public final class ConfigModel implements Parcelable {
    public static final Parcelable.Creator<ConfigModel> CREATOR
            = new AttendanceServiceHolder(24);
    public final String id;

    /**
     * The no-argument form uses an empty id.
     */
    public ConfigModel() {
        this("");
    }

    public ConfigModel(String id) {
        jb1.h(id, "id");
        this.id = id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigModel)) {
            return false;
        }
        if (!jb1.a(this.id, ((ConfigModel) obj).id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the id's own string hash; with a single field, no multiplier is needed.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return JsonUtils.appendStringAndClose(
                new StringBuilder("ConfigModel(id="), this.id, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        jb1.h(parcel, "out");
        // Only id is written, so the CREATOR built with argument 24 has to read exactly one string
        // back.
        parcel.writeString(this.id);
    }
}
