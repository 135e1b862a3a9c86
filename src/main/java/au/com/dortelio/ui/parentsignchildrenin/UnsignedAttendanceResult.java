/*
 * Immutable value holding one message id plus a child's id, name and attendance date, passed
 * between Android components as a Parcelable. The constructor passes each of the three strings to
 * jb1.h before storing it. equals, hashCode and toString all cover the same four fields.
 * writeToParcel writes them in declaration order for the shared model.ParcelCreator to read back.
 */
package au.com.dortelio.ui.parentsignchildrenin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import model.ParcelCreator;

import util.JsonUtils;

public final class UnsignedAttendanceResult implements Parcelable {
    /**
     * Unmarshalling lives in the shared model.ParcelCreator, so its reading side must take one int
     * and then three strings, in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<UnsignedAttendanceResult> CREATOR = new model.ParcelCreator(2);
    public final int msgId;
    public final String childId;
    public final String childName;
    public final String attendanceDate;

    public UnsignedAttendanceResult(int msgId, String childId, String childName, String attendanceDate) {
        com.google.android.gms.internal.ads.jb1.h(childId, "childId");
        com.google.android.gms.internal.ads.jb1.h(childName, "childName");
        com.google.android.gms.internal.ads.jb1.h(attendanceDate, "attendanceDate");
        this.msgId = msgId;
        this.childId = childId;
        this.childName = childName;
        this.attendanceDate = attendanceDate;
    }

    public final int hashCode() {
        // Folds the fields in the order msgId, childId, childName, attendanceDate. msgId*31 seeds
        // the first JsonUtils.hashPart step, each step's result seeds the next, and
        // attendanceDate's own hash is added last.
        return this.attendanceDate.hashCode() + util.JsonUtils.hashPart(this.childName, util.JsonUtils.hashPart(this.childId, this.msgId * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UnsignedAttendanceResult(msgId=");
        sb.append(this.msgId);
        sb.append(", childId=");
        sb.append(this.childId);
        sb.append(", childName=");
        sb.append(this.childName);
        sb.append(", attendanceDate=");
        return util.JsonUtils.closeString(sb, this.attendanceDate, ")");
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        // The same instance returns true at once. Otherwise msgId is compared by value and each
        // string through jb1.a, stopping at the first field that differs.
        if (this != other) {
            if (!(other instanceof UnsignedAttendanceResult)) {
                return false;
            }
            UnsignedAttendanceResult unsignedAttendanceResult = (UnsignedAttendanceResult) other;
            if (this.msgId != unsignedAttendanceResult.msgId) {
                return false;
            }
            if (!com.google.android.gms.internal.ads.jb1.a(this.childId, unsignedAttendanceResult.childId)) {
                return false;
            }
            if (!com.google.android.gms.internal.ads.jb1.a(this.childName, unsignedAttendanceResult.childName)) {
                return false;
            }
            if (!com.google.android.gms.internal.ads.jb1.a(this.attendanceDate, unsignedAttendanceResult.attendanceDate)) {
                return false;
            }
        }
        return true;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        com.google.android.gms.internal.ads.jb1.h(parcel, "out");
        // These writes fix the layout the reading side in model.ParcelCreator expects, so adding,
        // removing or reordering one means changing that reader in step.
        parcel.writeInt(this.msgId);
        parcel.writeString(this.childId);
        parcel.writeString(this.childName);
        parcel.writeString(this.attendanceDate);
    }
}
