/*
 * Holds fifteen final strings named for a staff member's roster, check-in and check-out times,
 * report day, lunch, leave and notes, with equality, hashing, text form and Parcel writing over
 * all of them. The constructor passes each string to jb1.h under its own name and then stores it,
 * and no field can change afterwards. equals, toString and writeToParcel all walk the fields in
 * declaration order. The parcel layout is fifteen writeString calls that the CREATOR side must
 * read back in that same order.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import model.ModelCreator;

import util.JsonUtils;

public final class TimeSheetModel extends BaseModel {

    /**
     * Built with 26; unlike SettingModel, this model's parcel holds only strings, with no ints,
     * lists or nested models.
     */
    public static final Parcelable.Creator<TimeSheetModel> CREATOR = new ModelCreator(26);
    /**
     * All fields are final Strings with no setters, and Strings cannot change, so an instance's
     * equality and hash stay fixed once it is built.
     */
    public final String staffId;
    public final String staffName;
    public final String rosterIn;
    public final String rosterOut;
    public final String rosterHours;
    public final String checkInTime;
    public final String checkOutTime;
    public final String fromInOut;
    public final String checkInOutTime;
    public final String checkInOutStatus;
    public final String reportDate;
    public final String dayOfWeek;
    public final String lunch;
    public final String leaveType;
    public final String notes;

    @Override
	public final int hashCode() {
        // The seed is staffId.hashCode() * 31. JsonUtils.combineHash then takes staffName through
        // leaveType in declaration order, each call given the running value and 31, and
        // notes.hashCode() is added last with no multiply. Example seed: a staffId of "a" hashes
        // to 97, giving 3007 for the first combineHash call.
        return this.notes.hashCode() + JsonUtils.combineHash(this.leaveType, JsonUtils.combineHash(this.lunch, JsonUtils.combineHash(this.dayOfWeek, JsonUtils.combineHash(this.reportDate, JsonUtils.combineHash(this.checkInOutStatus, JsonUtils.combineHash(this.checkInOutTime, JsonUtils.combineHash(this.fromInOut, JsonUtils.combineHash(this.checkOutTime, JsonUtils.combineHash(this.checkInTime, JsonUtils.combineHash(this.rosterHours, JsonUtils.combineHash(this.rosterOut, JsonUtils.combineHash(this.rosterIn, JsonUtils.combineHash(this.staffName, this.staffId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
	public final String toString() {
        // Writes every field as label=value in declaration order. The last field, notes, and the
        // closing parenthesis go through JsonUtils.appendAndBuild, whose String result is returned
        // directly.
        final StringBuilder sb = new StringBuilder("TimeSheetModel(staffId=");
        sb.append(this.staffId);
        sb.append(", staffName=");
        sb.append(this.staffName);
        sb.append(", rosterIn=");
        sb.append(this.rosterIn);
        sb.append(", rosterOut=");
        sb.append(this.rosterOut);
        sb.append(", rosterHours=");
        sb.append(this.rosterHours);
        sb.append(", checkInTime=");
        sb.append(this.checkInTime);
        sb.append(", checkOutTime=");
        sb.append(this.checkOutTime);
        sb.append(", fromInOut=");
        sb.append(this.fromInOut);
        sb.append(", checkInOutTime=");
        sb.append(this.checkInOutTime);
        sb.append(", checkInOutStatus=");
        sb.append(this.checkInOutStatus);
        sb.append(", reportDate=");
        sb.append(this.reportDate);
        sb.append(", dayOfWeek=");
        sb.append(this.dayOfWeek);
        sb.append(", lunch=");
        sb.append(this.lunch);
        sb.append(", leaveType=");
        sb.append(this.leaveType);
        sb.append(", notes=");
        return JsonUtils.appendAndBuild(sb, this.notes, ")");
    }

    @Override
	public final boolean equals(final Object o) {
        // Matches only another TimeSheetModel whose fifteen strings all match pairwise via jb1.a,
        // stopping at the first difference; hashCode reads the same fifteen fields.
        return this == o || (o instanceof TimeSheetModel && jb1.a(this.staffId, ((TimeSheetModel) o).staffId) && jb1.a(this.staffName, ((TimeSheetModel) o).staffName) && jb1.a(this.rosterIn, ((TimeSheetModel) o).rosterIn) && jb1.a(this.rosterOut, ((TimeSheetModel) o).rosterOut) && jb1.a(this.rosterHours, ((TimeSheetModel) o).rosterHours) && jb1.a(this.checkInTime, ((TimeSheetModel) o).checkInTime) && jb1.a(this.checkOutTime, ((TimeSheetModel) o).checkOutTime) && jb1.a(this.fromInOut, ((TimeSheetModel) o).fromInOut) && jb1.a(this.checkInOutTime, ((TimeSheetModel) o).checkInOutTime) && jb1.a(this.checkInOutStatus, ((TimeSheetModel) o).checkInOutStatus) && jb1.a(this.reportDate, ((TimeSheetModel) o).reportDate) && jb1.a(this.dayOfWeek, ((TimeSheetModel) o).dayOfWeek) && jb1.a(this.lunch, ((TimeSheetModel) o).lunch) && jb1.a(this.leaveType, ((TimeSheetModel) o).leaveType) && jb1.a(this.notes, ((TimeSheetModel) o).notes));
    }

    @Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
        jb1.h(parcel, "out");
        // These fifteen writeString calls in declaration order are the whole parcel layout, so a
        // new field needs its write and its read added at the same position.
        parcel.writeString(this.staffId);
        parcel.writeString(this.staffName);
        parcel.writeString(this.rosterIn);
        parcel.writeString(this.rosterOut);
        parcel.writeString(this.rosterHours);
        parcel.writeString(this.checkInTime);
        parcel.writeString(this.checkOutTime);
        parcel.writeString(this.fromInOut);
        parcel.writeString(this.checkInOutTime);
        parcel.writeString(this.checkInOutStatus);
        parcel.writeString(this.reportDate);
        parcel.writeString(this.dayOfWeek);
        parcel.writeString(this.lunch);
        parcel.writeString(this.leaveType);
        parcel.writeString(this.notes);
    }

    public TimeSheetModel(final String staffId, final String staffName, final String rosterIn, final String rosterOut, final String rosterHours, final String checkInTime, final String checkOutTime, final String fromInOut, final String checkInOutTime, final String checkInOutStatus, final String reportDate, final String dayOfWeek, final String lunch, final String leaveType, final String notes) {
        super();
        // All fifteen arguments go through jb1.h with their field names before the first
        // assignment.
        jb1.h(staffId, "staffId");
        jb1.h(staffName, "staffName");
        jb1.h(rosterIn, "rosterIn");
        jb1.h(rosterOut, "rosterOut");
        jb1.h(rosterHours, "rosterHours");
        jb1.h(checkInTime, "checkInTime");
        jb1.h(checkOutTime, "checkOutTime");
        jb1.h(fromInOut, "fromInOut");
        jb1.h(checkInOutTime, "checkInOutTime");
        jb1.h(checkInOutStatus, "checkInOutStatus");
        jb1.h(reportDate, "reportDate");
        jb1.h(dayOfWeek, "dayOfWeek");
        jb1.h(lunch, "lunch");
        jb1.h(leaveType, "leaveType");
        jb1.h(notes, "notes");
        // The strings are stored by reference; they are immutable, so no copy is needed.
        this.staffId = staffId;
        this.staffName = staffName;
        this.rosterIn = rosterIn;
        this.rosterOut = rosterOut;
        this.rosterHours = rosterHours;
        this.checkInTime = checkInTime;
        this.checkOutTime = checkOutTime;
        this.fromInOut = fromInOut;
        this.checkInOutTime = checkInOutTime;
        this.checkInOutStatus = checkInOutStatus;
        this.reportDate = reportDate;
        this.dayOfWeek = dayOfWeek;
        this.lunch = lunch;
        this.leaveType = leaveType;
        this.notes = notes;
    }
}
