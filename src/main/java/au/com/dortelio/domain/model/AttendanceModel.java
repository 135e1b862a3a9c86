/*
 * Parcelable attendance record: an attending flag, names, ids and signatures for the sign-in and
 * sign-out persons, and optional sign-in and sign-out times. Equality, hashing, printing and
 * parceling each cover the same nine fields, so adding a field means updating all four.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import util.JsonUtils;

import java.util.Date;

import parcel.ModelCreator;

public final class AttendanceModel implements Parcelable {
    public static final Parcelable.Creator<AttendanceModel> CREATOR = new ModelCreator(13);
    public final boolean isAttending;
    public final String signInPerson;
    public final String signInPersonId;
    public final String signOutPerson;
    public final String signOutPersonId;
    public final String signatureIn;
    public final String signatureOut;
    public final Date signInTime;
    public final Date signOutTime;

    /**
     * Only the six strings go through jb1.h; signInTime and signOutTime may be null, and hashCode
     * handles that case.
     */
    public AttendanceModel(boolean isAttending, String signInPerson, String signInPersonId, String signatureIn, String signOutPerson, String signOutPersonId, String signatureOut, Date signInTime, Date signOutTime) {
        jb1.h(signInPerson, "signInPerson");
        jb1.h(signInPersonId, "signInPersonId");
        jb1.h(signatureIn, "signatureIn");
        jb1.h(signOutPerson, "signOutPerson");
        jb1.h(signOutPersonId, "signOutPersonId");
        jb1.h(signatureOut, "signatureOut");
        this.isAttending = isAttending;
        this.signInPerson = signInPerson;
        this.signInPersonId = signInPersonId;
        this.signatureIn = signatureIn;
        this.signOutPerson = signOutPerson;
        this.signOutPersonId = signOutPersonId;
        this.signatureOut = signatureOut;
        this.signInTime = signInTime;
        this.signOutTime = signOutTime;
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
        if (!(obj instanceof AttendanceModel)) {
            return false;
        }
        AttendanceModel attendanceModel = (AttendanceModel) obj;
        return this.isAttending == attendanceModel.isAttending && jb1.a(this.signInPerson, attendanceModel.signInPerson) && jb1.a(this.signInPersonId, attendanceModel.signInPersonId) && jb1.a(this.signatureIn, attendanceModel.signatureIn) && jb1.a(this.signOutPerson, attendanceModel.signOutPerson) && jb1.a(this.signOutPersonId, attendanceModel.signOutPersonId) && jb1.a(this.signatureOut, attendanceModel.signatureOut) && jb1.a(this.signInTime, attendanceModel.signInTime) && jb1.a(this.signOutTime, attendanceModel.signOutTime);
    }

    @Override
    public final int hashCode() {
        boolean attending = this.isAttending;
        // The boolean enters the hash as 1 or 0, multiplied by 31, as the seed of the chain.
        int attendingHash = attending ? 1 : 0;
        int combineHash = JsonUtils.combineHash(this.signatureOut, JsonUtils.combineHash(this.signOutPersonId, JsonUtils.combineHash(this.signOutPerson, JsonUtils.combineHash(this.signatureIn, JsonUtils.combineHash(this.signInPersonId, JsonUtils.combineHash(this.signInPerson, attendingHash * 31, 31), 31), 31), 31), 31), 31);
        Date date = this.signInTime;
        // A null date contributes 0; with both dates null the result is combineHash * 31.
        int hashCode = date == null ? 0 : date.hashCode();
        int partialHash = (combineHash + hashCode) * 31;
        Date date2 = this.signOutTime;
        return partialHash + (date2 != null ? date2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AttendanceModel(isAttending=");
        sb2.append(this.isAttending);
        sb2.append(", signInPerson=");
        sb2.append(this.signInPerson);
        sb2.append(", signInPersonId=");
        sb2.append(this.signInPersonId);
        sb2.append(", signatureIn=");
        sb2.append(this.signatureIn);
        sb2.append(", signOutPerson=");
        sb2.append(this.signOutPerson);
        sb2.append(", signOutPersonId=");
        sb2.append(this.signOutPersonId);
        sb2.append(", signatureOut=");
        sb2.append(this.signatureOut);
        sb2.append(", signInTime=");
        // Dates print through Date.toString, or as null when absent.
        sb2.append(this.signInTime);
        sb2.append(", signOutTime=");
        sb2.append(this.signOutTime);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        jb1.h(parcel, "out");
        // The flag is written as an int, 1 for true and 0 for false, ahead of the six strings.
        parcel.writeInt(this.isAttending ? 1 : 0);
        parcel.writeString(this.signInPerson);
        parcel.writeString(this.signInPersonId);
        parcel.writeString(this.signatureIn);
        parcel.writeString(this.signOutPerson);
        parcel.writeString(this.signOutPersonId);
        parcel.writeString(this.signatureOut);
        // Dates are written as Serializable, which also accepts null, so absent times need no
        // separate presence flag.
        parcel.writeSerializable(this.signInTime);
        parcel.writeSerializable(this.signOutTime);
    }
}
