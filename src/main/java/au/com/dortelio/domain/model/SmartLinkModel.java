/*
 * Holds an id and a screen string as a Parcelable pair, with equals, hashCode and toString over
 * both, and writeToParcel emitting id then screen for the CREATOR side to read back in that order.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import model.ModelCreator;

import util.JsonUtils;

public final class SmartLinkModel implements Parcelable {

    public static final Parcelable.Creator<SmartLinkModel> CREATOR = new ModelCreator(25);
    public final String id;
    public final String screen;

    @Override
	public final int hashCode() {
        // Example: ids "a" (hash 97) and "b" (hash 98) with the same screen give hashes that
        // differ by exactly 31.
        return this.id.hashCode() * 31 + this.screen.hashCode();
    }

    @Override
	public final String toString() {
        final StringBuilder sb = new StringBuilder("SmartLinkModel(id=");
        sb.append(this.id);
        sb.append(", screen=");
        return JsonUtils.appendAndBuild(sb, this.screen, ")");
    }

    @Override
	public final boolean equals(final Object o) {
        return this == o || (o instanceof SmartLinkModel && jb1.a(this.id, ((SmartLinkModel) o).id) && jb1.a(this.screen, ((SmartLinkModel) o).screen));
    }

    @Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
        jb1.h(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.screen);
    }

    @Override
	public final int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    public SmartLinkModel(final String id, final String screen) {
        super();
        jb1.h(id, "id");
        jb1.h(screen, "screen");
        this.id = id;
        this.screen = screen;
    }


}
