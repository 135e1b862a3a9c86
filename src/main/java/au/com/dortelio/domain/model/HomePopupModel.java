/*
 * Holds one popup entry as an immutable value: twelve strings, three flags and two optional dates.
 * It can be built empty with the no-arg constructor or from all seventeen values. It can also be
 * derived from an existing instance through copy$default, which takes a bitmask that chooses which
 * fields to keep. equals and hashCode cover all seventeen fields, and writeToParcel writes them in
 * declaration order for CREATOR to read back.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import java.util.Date;

import util.JsonUtils;

import model.ModelCreator;

public final class HomePopupModel extends BaseModel {
    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel, so its reads must
     * follow the write order in writeToParcel.
     */
    public static final Parcelable.Creator<HomePopupModel> CREATOR = new ModelCreator(1);
    public final String id;
    public final String staffId;
    public final String roomId;
    public final String userName;
    public final String roomName;
    public final String lunch;
    public final String userType;
    public final String info;
    public final String shift;
    public final String start;
    public final String end;
    public final String qualifications;
    public final boolean isAsthma;
    public final boolean isFirstAid;
    public final boolean isAnaphylaxis;
    public final Date startDate;
    /**
     * The two dates are the only reference fields that skip jb1.h in the constructor. The no-arg
     * constructor leaves both null, and hashCode maps a null date to 0.
     */
    public final Date endDate;

    /**
     * Defaults every string to empty, all three flags to false and both dates to null.
     */
    public HomePopupModel() {
        this("", "", "", "", "", "", "", "", "", "", "", "", false, false, false, null, null);
    }

    /**
     * Each bit of i chooses one field, from bit 0 for id up to bit 16 for endDate. A set bit keeps
     * the original's value and a clear bit takes the argument. For example, i = 4097 (bits 0 and
     * 12) keeps id and isAsthma and takes the other fifteen values from the arguments. i = 131071
     * sets all seventeen bits and yields a field-for-field copy.
     */
    public static HomePopupModel copy$default(HomePopupModel homePopupModel, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, boolean z, boolean z2, boolean z3, Date date, Date date2, int i) {
        String str13;
        Date date3;
        String str14 = (i & 1) != 0 ? homePopupModel.id : str;
        String str15 = (i & 2) != 0 ? homePopupModel.staffId : str2;
        String str16 = (i & 4) != 0 ? homePopupModel.roomId : str3;
        String str17 = (i & 8) != 0 ? homePopupModel.userName : str4;
        String str18 = (i & 16) != 0 ? homePopupModel.roomName : str5;
        String str19 = (i & 32) != 0 ? homePopupModel.lunch : str6;
        String str20 = (i & 64) != 0 ? homePopupModel.userType : str7;
        String str21 = (i & 128) != 0 ? homePopupModel.info : str8;
        String str22 = (i & 256) != 0 ? homePopupModel.shift : str9;
        String str23 = (i & 512) != 0 ? homePopupModel.start : str10;
        String str24 = (i & 1024) != 0 ? homePopupModel.end : str11;
        String str25 = (i & 2048) != 0 ? homePopupModel.qualifications : str12;
        boolean z4 = (i & 4096) != 0 ? homePopupModel.isAsthma : z;
        boolean z5 = (i & 8192) != 0 ? homePopupModel.isFirstAid : z2;
        boolean z6 = (i & 16384) != 0 ? homePopupModel.isAnaphylaxis : z3;
        // Both branches put the userName value into str13, so only the source of the start date
        // depends on bit 15.
        if ((i & 32768) != 0) {
            str13 = str17;
            date3 = homePopupModel.startDate;
        } else {
            str13 = str17;
            date3 = date;
        }
        Date date4 = (i & 65536) != 0 ? homePopupModel.endDate : date2;
        // The twelve resolved strings go through jb1.h here and again in the constructor; the
        // flags and the two dates do not.
        jb1.h(str14, "id");
        jb1.h(str15, "staffId");
        jb1.h(str16, "roomId");
        jb1.h(str13, "userName");
        jb1.h(str18, "roomName");
        jb1.h(str19, "lunch");
        jb1.h(str20, "userType");
        jb1.h(str21, "info");
        jb1.h(str22, "shift");
        jb1.h(str23, "start");
        jb1.h(str24, "end");
        jb1.h(str25, "qualifications");
        return new HomePopupModel(str14, str15, str16, str13, str18, str19, str20, str21, str22, str23, str24, str25, z4, z5, z6, date3, date4);
    }

    @Override
    public final int hashCode() {
        // The twelve strings are chained from id to qualifications in field order with multiplier
        // 31.
        int h = JsonUtils.hashStep(this.qualifications, JsonUtils.hashStep(this.end, JsonUtils.hashStep(this.start, JsonUtils.hashStep(this.shift, JsonUtils.hashStep(this.info, JsonUtils.hashStep(this.userType, JsonUtils.hashStep(this.lunch, JsonUtils.hashStep(this.roomName, JsonUtils.hashStep(this.userName, JsonUtils.hashStep(this.roomId, JsonUtils.hashStep(this.staffId, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        int i = (h + (this.isAsthma ? 1 : 0)) * 31;
        int i2 = (i + (this.isFirstAid ? 1 : 0)) * 31;
        // Flags add 1 or 0 before each multiply, so a running value of 2 with isAnaphylaxis true
        // becomes (2 + 1) * 31 = 93.
        int w = (i2 + (this.isAnaphylaxis ? 1 : 0)) * 31;
        Date date = this.startDate;
        int hashCode = (w + (date == null ? 0 : date.hashCode())) * 31;
        Date date2 = this.endDate;
        // endDate is the last term and is not multiplied, and a null date adds 0.
        return hashCode + (date2 != null ? date2.hashCode() : 0);
    }

    public HomePopupModel(String id, String staffId, String roomId, String userName, String roomName, String lunch, String userType, String info, String shift, String start, String end, String qualifications, boolean isAsthma, boolean isFirstAid, boolean isAnaphylaxis, Date startDate, Date endDate) {
        jb1.h(id, "id");
        jb1.h(staffId, "staffId");
        jb1.h(roomId, "roomId");
        jb1.h(userName, "userName");
        jb1.h(roomName, "roomName");
        jb1.h(lunch, "lunch");
        jb1.h(userType, "userType");
        jb1.h(info, "info");
        jb1.h(shift, "shift");
        jb1.h(start, "start");
        jb1.h(end, "end");
        jb1.h(qualifications, "qualifications");
        this.id = id;
        this.staffId = staffId;
        this.roomId = roomId;
        this.userName = userName;
        this.roomName = roomName;
        this.lunch = lunch;
        this.userType = userType;
        this.info = info;
        this.shift = shift;
        this.start = start;
        this.end = end;
        this.qualifications = qualifications;
        this.isAsthma = isAsthma;
        this.isFirstAid = isFirstAid;
        this.isAnaphylaxis = isAnaphylaxis;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Fields are compared in declaration order, and the first mismatch returns false. The
        // three flags are compared as primitives.
        if (!(obj instanceof HomePopupModel homePopupModel) || !jb1.a(this.id, homePopupModel.id) || !jb1.a(this.staffId, homePopupModel.staffId) || !jb1.a(this.roomId, homePopupModel.roomId) || !jb1.a(this.userName, homePopupModel.userName) || !jb1.a(this.roomName, homePopupModel.roomName) || !jb1.a(this.lunch, homePopupModel.lunch) || !jb1.a(this.userType, homePopupModel.userType) || !jb1.a(this.info, homePopupModel.info) || !jb1.a(this.shift, homePopupModel.shift) || !jb1.a(this.start, homePopupModel.start) || !jb1.a(this.end, homePopupModel.end) || !jb1.a(this.qualifications, homePopupModel.qualifications) || this.isAsthma != homePopupModel.isAsthma || this.isFirstAid != homePopupModel.isFirstAid || this.isAnaphylaxis != homePopupModel.isAnaphylaxis || !jb1.a(this.startDate, homePopupModel.startDate) || !jb1.a(this.endDate, homePopupModel.endDate))
            return false;
        return true;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null startDate or endDate as the text null.
        return "HomePopupModel(id=" + this.id + ", staffId=" + this.staffId + ", roomId=" + this.roomId + ", userName=" + this.userName + ", roomName=" + this.roomName + ", lunch=" + this.lunch + ", userType=" + this.userType + ", info=" + this.info + ", shift=" + this.shift + ", start=" + this.start + ", end=" + this.end + ", qualifications=" + this.qualifications + ", isAsthma=" + this.isAsthma + ", isFirstAid=" + this.isFirstAid + ", isAnaphylaxis=" + this.isAnaphylaxis + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        jb1.h(out, "out");
        out.writeString(this.id);
        out.writeString(this.staffId);
        out.writeString(this.roomId);
        out.writeString(this.userName);
        out.writeString(this.roomName);
        out.writeString(this.lunch);
        out.writeString(this.userType);
        out.writeString(this.info);
        out.writeString(this.shift);
        out.writeString(this.start);
        out.writeString(this.end);
        out.writeString(this.qualifications);
        // Each flag becomes an int, 1 for true and 0 for false, in the order isAsthma, isFirstAid,
        // isAnaphylaxis.
        out.writeInt(this.isAsthma ? 1 : 0);
        out.writeInt(this.isFirstAid ? 1 : 0);
        out.writeInt(this.isAnaphylaxis ? 1 : 0);
        // The dates go through Java serialization after the three flag ints, startDate first and
        // then endDate, so a reader must take them in that order.
        out.writeSerializable(this.startDate);
        out.writeSerializable(this.endDate);
    }
}
