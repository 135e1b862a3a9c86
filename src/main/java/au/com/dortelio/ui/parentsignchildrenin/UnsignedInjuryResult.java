/*
 * Immutable value recording whether a child has an unsigned injury, with the child's id and name
 * and a report and parent id, passed between components as a Parcelable. The constructor passes
 * each of the four strings to jb1.h before storing it. equals, hashCode, toString and
 * writeToParcel all treat the flag as the first field, followed by the strings in declaration
 * order.
 */
package au.com.dortelio.ui.parentsignchildrenin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import model.ParcelCreator;

import util.JsonUtils;

public final class UnsignedInjuryResult implements Parcelable {
    /**
     * Reading back is done by the shared model.ParcelCreator, which must take one int and then
     * four strings, matching writeToParcel.
     */
    public static final Parcelable.Creator<UnsignedInjuryResult> CREATOR = new model.ParcelCreator(3);
    public final boolean hasUnsignedInjury;
    public final String childId;
    public final String childName;
    public final String reportId;
    public final String parentId;

    /**
     * hasUnsignedInjury is the last constructor argument but the first field in the Parcel,
     * equals, hashCode and toString. Callers building instances and the reading side must each
     * keep their own order.
     */
    public UnsignedInjuryResult(String childId, String childName, String reportId, String parentId, boolean hasUnsignedInjury) {
        com.google.android.gms.internal.ads.jb1.h(childId, "childId");
        com.google.android.gms.internal.ads.jb1.h(childName, "childName");
        com.google.android.gms.internal.ads.jb1.h(reportId, "reportId");
        com.google.android.gms.internal.ads.jb1.h(parentId, "parentId");
        this.hasUnsignedInjury = hasUnsignedInjury;
        this.childId = childId;
        this.childName = childName;
        this.reportId = reportId;
        this.parentId = parentId;
    }

    public final int hashCode() {
        // The flag becomes 1 or 0 before seeding, so true starts at 31 and false at 0. childId,
        // childName and reportId are then folded in turn through JsonUtils.hashPart, and
        // parentId's own hash is added last.
        return this.parentId.hashCode() + util.JsonUtils.hashPart(this.reportId, util.JsonUtils.hashPart(this.childName, util.JsonUtils.hashPart(this.childId, (this.hasUnsignedInjury ? 1 : 0) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UnsignedInjuryResult(hasUnsignedInjury=");
        sb.append(this.hasUnsignedInjury);
        sb.append(", childId=");
        sb.append(this.childId);
        sb.append(", childName=");
        sb.append(this.childName);
        sb.append(", reportId=");
        sb.append(this.reportId);
        sb.append(", parentId=");
        return util.JsonUtils.closeString(sb, this.parentId, ")");
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UnsignedInjuryResult)) {
                return false;
            }
            UnsignedInjuryResult unsignedInjuryResult = (UnsignedInjuryResult) other;
            // The flag is compared first, then each string through jb1.a in declaration order,
            // returning false at the first difference.
            if (this.hasUnsignedInjury != unsignedInjuryResult.hasUnsignedInjury) {
                return false;
            }
            if (!com.google.android.gms.internal.ads.jb1.a(this.childId, unsignedInjuryResult.childId)) {
                return false;
            }
            if (!com.google.android.gms.internal.ads.jb1.a(this.childName, unsignedInjuryResult.childName)) {
                return false;
            }
            if (!com.google.android.gms.internal.ads.jb1.a(this.reportId, unsignedInjuryResult.reportId)) {
                return false;
            }
            if (!com.google.android.gms.internal.ads.jb1.a(this.parentId, unsignedInjuryResult.parentId)) {
                return false;
            }
        }
        return true;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        com.google.android.gms.internal.ads.jb1.h(parcel, "out");
        // The flag is written as int 1 for true and 0 for false. The reader must take an int in
        // this first slot, then the four strings in this order.
        parcel.writeInt(this.hasUnsignedInjury ? 1 : 0);
        parcel.writeString(this.childId);
        parcel.writeString(this.childName);
        parcel.writeString(this.reportId);
        parcel.writeString(this.parentId);
    }
}
