/*
 * Holds ten strings and a float fee and writes them into an Android Parcel in declaration order.
 * feesMatrixId is the one string not passed to jb1.h. The no-argument constructor gives empty
 * strings and a zero fee. copy$default rebuilds an instance, choosing each field between the
 * source, three supplied values and fixed defaults. equals and hashCode take in the same eleven
 * fields; fee is compared with Float.compare, and a null feesMatrixId hashes as 0.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import creators.AttendanceServiceHolder;

import util.JsonUtils;

public final class NorroTiaModel implements Parcelable {

    /**
     * Android reads a Parcelable's static CREATOR to rebuild instances, and values must come back
     * in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<NorroTiaModel> CREATOR = new AttendanceServiceHolder(17);
    public final String id;
    public final String roomId;
    public final String formName;
    public final String attendanceDate;
    public final String roomName;
    public final String excursion;
    public final String excursionsId;
    public final String formBuildersId;
    /**
     * fee is the only non-String field. It is written with writeFloat between formBuildersId and
     * sessionOfCare.
     */
    public final float fee;
    public final String sessionOfCare;
    /**
     * feesMatrixId may hold null: the constructor skips it in its jb1.h calls, copy$default gives
     * null when bit 0x400 is clear, and hashCode treats null as 0.
     */
    public final String feesMatrixId;

    /**
     * Every string, feesMatrixId included, starts empty, and fee starts at 0.0f.
     */
    public NorroTiaModel() {
        this("", "", "", "", "", "", "", "", 0.0f, "", "");
    }

    public NorroTiaModel(final String id, final String roomId, final String formName, final String attendanceDate, final String roomName, final String excursion, final String excursionsId, final String formBuildersId, final float fee, final String sessionOfCare, final String feesMatrixId) {
        // Nine strings go to jb1.h by name. feesMatrixId does not, and fee is a primitive.
        jb1.h(id, "id");
        jb1.h(roomId, "roomId");
        jb1.h(formName, "formName");
        jb1.h(attendanceDate, "attendanceDate");
        jb1.h(roomName, "roomName");
        jb1.h(excursion, "excursion");
        jb1.h(excursionsId, "excursionsId");
        jb1.h(formBuildersId, "formBuildersId");
        jb1.h(sessionOfCare, "sessionOfCare");
        this.id = id;
        this.roomId = roomId;
        this.formName = formName;
        this.attendanceDate = attendanceDate;
        this.roomName = roomName;
        this.excursion = excursion;
        this.excursionsId = excursionsId;
        this.formBuildersId = formBuildersId;
        this.fee = fee;
        this.sessionOfCare = sessionOfCare;
        this.feesMatrixId = feesMatrixId;
    }

    /**
     * Each mask bit set keeps that field from norroTiaModel. Bits follow field order, from
     * 0x1 for id to 0x400 for feesMatrixId. Only roomId (0x2), attendanceDate (0x8) and roomName
     * (0x10) have arguments. A clear bit for fee gives 0.0f and for feesMatrixId gives null. For
     * example, 0x7FF copies all eleven fields, and 0x7F5 replaces roomId and attendanceDate.
     */
    public static NorroTiaModel copy$default(NorroTiaModel norroTiaModel, final String roomIdValue, final String attendanceDateValue, final String roomNameValue, int mask) {
        // feesMatrixId stays null unless bit 0x400 copies it from the source.
        String feesMatrixId = null;
        // formName, excursion, excursionsId, formBuildersId and sessionOfCare have no argument,
        // and these five defaults stay null, so a clear bit for any of them yields null.
        String defaultFormName = null;
        String defaultExcursion = null;
        String defaultExcursionsId = null;
        String defaultFormBuildersId = null;
        String defaultSessionOfCare = null;
        float defaultFee = 0.0f;
        final String id = (mask & 0x1) != 0x0 ? norroTiaModel.id : null;
        final String roomId = (mask & 0x2) != 0x0 ? norroTiaModel.roomId : roomIdValue;
        final String formName = (mask & 0x4) != 0x0 ? norroTiaModel.formName : defaultFormName;
        final String attendanceDate = (mask & 0x8) != 0x0 ? norroTiaModel.attendanceDate : attendanceDateValue;
        final String roomName = (mask & 0x10) != 0x0 ? norroTiaModel.roomName : roomNameValue;
        final String excursion = (mask & 0x20) != 0x0 ? norroTiaModel.excursion : defaultExcursion;
        final String excursionsId = (mask & 0x40) != 0x0 ? norroTiaModel.excursionsId : defaultExcursionsId;
        final String formBuildersId = (mask & 0x80) != 0x0 ? norroTiaModel.formBuildersId : defaultFormBuildersId;
        final float fee = (mask & 0x100) != 0x0 ? norroTiaModel.fee : defaultFee;
        final String sessionOfCare = (mask & 0x200) != 0x0 ? norroTiaModel.sessionOfCare : defaultSessionOfCare;
        if ((mask & 0x400) != 0x0) {
            feesMatrixId = norroTiaModel.feesMatrixId;
        }
        // The same nine jb1.h calls as the constructor run on the chosen values, so the
        // constructor sees them again.
        jb1.h(id, "id");
        jb1.h(roomId, "roomId");
        jb1.h(formName, "formName");
        jb1.h(attendanceDate, "attendanceDate");
        jb1.h(roomName, "roomName");
        jb1.h(excursion, "excursion");
        jb1.h(excursionsId, "excursionsId");
        jb1.h(formBuildersId, "formBuildersId");
        jb1.h(sessionOfCare, "sessionOfCare");
        return new NorroTiaModel(id, roomId, formName, attendanceDate, roomName, excursion, excursionsId, formBuildersId, fee, sessionOfCare, feesMatrixId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NorroTiaModel)) {
            return false;
        }
        final NorroTiaModel norroTiaModel = (NorroTiaModel)o;
        if (!jb1.a(this.id, norroTiaModel.id)) {
            return false;
        }
        if (!jb1.a(this.roomId, norroTiaModel.roomId)) {
            return false;
        }
        if (!jb1.a(this.formName, norroTiaModel.formName)) {
            return false;
        }
        if (!jb1.a(this.attendanceDate, norroTiaModel.attendanceDate)) {
            return false;
        }
        if (!jb1.a(this.roomName, norroTiaModel.roomName)) {
            return false;
        }
        if (!jb1.a(this.excursion, norroTiaModel.excursion)) {
            return false;
        }
        if (!jb1.a(this.excursionsId, norroTiaModel.excursionsId)) {
            return false;
        }
        if (!jb1.a(this.formBuildersId, norroTiaModel.formBuildersId)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as greater than -0.0f, so in those
        // cases it differs from ==.
        if (Float.compare(this.fee, norroTiaModel.fee) != 0) {
            return false;
        }
        // XOR with true negates the jb1.a result, the same as the ! used on the other comparisons.
        if (jb1.a(this.sessionOfCare, norroTiaModel.sessionOfCare) ^ true) {
            return false;
        }
        if (!jb1.a(this.feesMatrixId, norroTiaModel.feesMatrixId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() * 31 seeds the chain and roomId is folded first. Each later field then
        // follows in declaration order up to sessionOfCare, with fee going through
        // JsonUtils.hashFloat, and 31 is passed each time.
        final int roomIdHash = JsonUtils.hashString(this.roomId, this.id.hashCode() * 31, 31);
        final int n = JsonUtils.hashString(this.sessionOfCare, JsonUtils.hashFloat(this.fee, JsonUtils.hashString(this.formBuildersId, JsonUtils.hashString(this.excursionsId, JsonUtils.hashString(this.excursion, JsonUtils.hashString(this.roomName, JsonUtils.hashString(this.attendanceDate, JsonUtils.hashString(this.formName, roomIdHash, 31), 31), 31), 31), 31), 31), 31), 31);
        final String feesMatrixId = this.feesMatrixId;
        int hashCode;
        // feesMatrixId is the one nullable field, so null contributes 0. It is added after the
        // chain without another multiply by 31.
        if (feesMatrixId == null) {
            hashCode = 0;
        }
        else {
            hashCode = feesMatrixId.hashCode();
        }
        return hashCode + n;
    }

    @Override
    public final String toString() {
        final String id = this.id;
        final String roomId = this.roomId;
        final String formName = this.formName;
        final String attendanceDate = this.attendanceDate;
        final String roomName = this.roomName;
        final String excursion = this.excursion;
        final String excursionsId = this.excursionsId;
        final String formBuildersId = this.formBuildersId;
        final float fee = this.fee;
        final String sessionOfCare = this.sessionOfCare;
        final String feesMatrixId = this.feesMatrixId;
        final StringBuilder sb = new StringBuilder("NorroTiaModel(id=");
        sb.append(id);
        sb.append(", roomId=");
        sb.append(roomId);
        sb.append(", formName=");
        sb.append(formName);
        sb.append(", attendanceDate=");
        sb.append(attendanceDate);
        sb.append(", roomName=");
        sb.append(roomName);
        sb.append(", excursion=");
        sb.append(excursion);
        sb.append(", excursionsId=");
        sb.append(excursionsId);
        sb.append(", formBuildersId=");
        sb.append(formBuildersId);
        sb.append(", fee=");
        sb.append(fee);
        sb.append(", sessionOfCare=");
        sb.append(sessionOfCare);
        sb.append(", feesMatrixId=");
        return JsonUtils.closeWithString(sb, feesMatrixId, ")");
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        jb1.h(parcel, "out");
        // Each field is written by position in declaration order, so a reader has to take them
        // back in this order; feesMatrixId may be written as null.
        parcel.writeString(this.id);
        parcel.writeString(this.roomId);
        parcel.writeString(this.formName);
        parcel.writeString(this.attendanceDate);
        parcel.writeString(this.roomName);
        parcel.writeString(this.excursion);
        parcel.writeString(this.excursionsId);
        parcel.writeString(this.formBuildersId);
        parcel.writeFloat(this.fee);
        parcel.writeString(this.sessionOfCare);
        parcel.writeString(this.feesMatrixId);
    }
}
