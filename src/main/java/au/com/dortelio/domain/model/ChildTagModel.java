/*
 * Immutable id and tag pair with value equality, hashing, a readable string form, parcel writing
 * and cloning. Both strings are fixed in the constructor, and equals, hashCode, toString and
 * writeToParcel all read them in the order id then tag.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import creators.AttendanceServiceHolder;

import util.JsonUtils;

public final class ChildTagModel extends BaseModel implements Cloneable {
    public static final Parcelable.Creator<ChildTagModel> CREATOR
            = new AttendanceServiceHolder(22);
    public final String id;
    public final String tag;

    /**
     * Default instance with both fields set to empty strings.
     */
    public ChildTagModel() {
        this("", "");
    }

    public ChildTagModel(String id, String tag) {
        super();
        jb1.h(id, "id");
        jb1.h(tag, "tag");
        this.id = id;
        this.tag = tag;
    }

    @Override
    public final Object clone() {
        try {
            // Any throwable from super.clone is rethrown unchanged through sneakyThrow instead of
            // being wrapped, so clone declares no checked exception.
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChildTagModel)) {
            return false;
        }
        ChildTagModel childTagModel = (ChildTagModel) obj;
        if (!jb1.a(this.id, childTagModel.id)) {
            return false;
        }
        if (!jb1.a(this.tag, childTagModel.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares: id weighted by 31, plus tag. Example: id
        // "a" (hash 97) and tag "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.tag.hashCode() + this.id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChildTagModel(id=");
        sb.append(this.id);
        sb.append(", tag=");
        return JsonUtils.appendStringAndClose(sb, this.tag, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        jb1.h(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.tag);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic T is erased, so this cast performs no check at runtime and the original
        // throwable leaves as it is. The RuntimeException return type only lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
