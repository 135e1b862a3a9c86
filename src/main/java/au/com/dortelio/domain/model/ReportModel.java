/*
 * Holds one report record as 71 value fields (50 Strings, four ints, five booleans, seven Dates
 * and five Lists) and writes it to an Android Parcel. The full constructor, copy, equals,
 * hashCode, toString and writeToParcel all walk those fields in the constructor's parameter order,
 * so a new field has to be added to each of them, and to any code that reads the parcel back, at
 * the same position. copy builds a new record from an existing one under two bit masks, keeping or
 * replacing each masked field. The fields selected, checked and isExpanded stay outside that set:
 * they are never compared, hashed, copied or parcelled. Nested lists of reports are parcelled
 * recursively.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import i6.r_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import model.ModelCreator;

import util.JsonUtils;

/**
 * Because the class is final, no subclass can add state, so the instanceof test in equals stays
 * symmetric; Cloneable is the marker Object.clone requires before it will copy an instance.
 */
public final class ReportModel extends BaseModel implements Cloneable {

    /**
     * A Parcel carries no field names, so whatever reads a ReportModel back has to take values in
     * exactly the order and kinds that writeToParcel writes them.
     */
    public static final Parcelable.Creator<ReportModel> CREATOR = new ModelCreator(21);
    /**
     * Kept out of equals, hashCode, toString, copy and writeToParcel. A copy therefore starts with
     * it false, and two reports that differ only here are equal.
     */
    public boolean selected;

    /** selected under the name ReportLoader4 (the bottle details rows) reads and sets. */
    public final boolean isSelected() { return selected; }

    public final void setSelected(boolean selected) { this.selected = selected; }
    /**
     * Like selected, this is outside value identity; both constructors leave it false and copy
     * never carries it over.
     */
    public boolean checked;
    /**
     * Mutable, yet part of equals, hashCode and parcelling (flags2 bit 0x1000000 in copy).
     * Changing it on a report already held in a HashSet or used as a HashMap key changes its hash,
     * and later lookups miss it.
     */
    public boolean pending;
    /** Whether the row of this report is expanded (daily report and bottle lists). */
    public boolean isExpanded;
    /**
     * Null after the no-arg constructor. hashCode treats a null Date as 0, toString prints "null",
     * and writeToParcel passes it to writeSerializable, which accepts null.
     */
    public final Date timestamp;
    public final Date signIn;
    public final Date signOut;
    public final String changeType;
    public final Date bottleTimeDate;
    /**
     * Mutable source of getBottleValue. Because it is hashed and compared, editing it also changes
     * hashCode and equality.
     */
    public String bottleText;
    /**
     * Mutable, and copy always takes it from the source report; neither mask controls it.
     */
    public Date appliedTime;
    /**
     * Nested reports. writeToParcel writes each element as a full ReportModel, so an element of
     * another type fails the cast with ClassCastException. copy hands this same list object to the
     * new report instead of a new list.
     */
    public final List<ReportModel> bottles;
    public final String staff;
    public final String temperature;
    public final Date temperatureTime;
    public final String feesMatrixId;
    public final String room;
    public final String changeBy;
    public final Date dateAdded;
    public final String staffId;
    public final String signOutParent;
    public final String sessionOfCare;
    public final boolean isSunscreen;
    public final String signInParentId;
    /**
     * milk, amount and water are mutable ints that equals and hashCode both read, so changing one
     * alters the hash of a report already stored by hash.
     */
    public int milk;
    public final String id;
    public final String sytalioType;
    /**
     * Written with Parcel.writeStringList, so its elements have to be Strings even though the list
     * type is raw.
     */
    public final List attendanceReport;
    public final boolean isInCentre;
    public final String handover;
    public int amount;
    public final String position;
    public String childId;
    public String signatureOut;
    public int water;
    public final String notes;
    public final String userName;
    /**
     * Reassignable, and each element is parcelled as a ReportModel. copy shares this list object
     * with its source.
     */
    public List appliedTimes;
    public final String attendanceDate;
    public final String child;
    public final String mediaUrl;
    public final boolean isNorroTia;
    public final boolean isAttending;
    /**
     * The only nested list whose elements writeToParcel casts to AttendanceModel rather than
     * ReportModel.
     */
    public List attendances;
    public final String signOutParentId;
    public final String bottleId;
    /**
     * Mutable and kept separate from the final temperature. copy masks the two with flags2 bits 13
     * (0x2000) and 14 (0x4000).
     */
    public String enterTemperature;
    public final String signInParent;
    public final String tag;
    /**
     * Elements are parcelled as ReportModel. hashCode calls sleep.hashCode() directly, so this
     * list must not be null.
     */
    public final List sleep;
    public String signatureIn;
    public final String staffComments;
    public final String roomName;
    public final String roomId;
    /**
     * Read through getAttendanceStatus; there is no getter named after the field.
     */
    public int status;
    /**
     * From here to insectRepellent every String field is mutable, and all of them are compared and
     * hashed, so an edit after a report has been stored by hash moves it to a different bucket.
     */
    public String note;
    public String comments;
    public String afternoonTeaText;
    public String morningTeaText;
    public String breakfastText;
    public String lunch1Text;
    public String lunch2Text;
    public String lateSnakeText;
    public String dinnerText;
    public String breakfastNote;
    public String morningTeaNote;
    public String afternoonTeaNote;
    public String lateSnackNote;
    public String lunch1Note;
    public String lunch2Note;
    public String dinnerNote;
    public String sunScreenAm;
    public String sunScreenPm;
    public String insectRepellent;

    /**
     * Delegates with 50 empty Strings, 0 for the four ints, false for the five booleans, null for
     * all seven Dates, and five separate new ArrayLists. Because each list is new, two default
     * reports never share a list.
     */
    public ReportModel() {
        this("", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                0, 0, 0, 0, false, false, false, false, false,
                null, null, null, null, null, null, null,
                new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
    }

    // A set bit in flags/flags2 keeps the model's value; a cleared bit takes the argument or a default ("", null, 0 or false).
    public static ReportModel copy(final ReportModel report, final String newStaffId, final String newChild,
                                   final String newRoomId, final String newRoomName, final String newChildId,
                                   final String newSytalioType, final String newPosition, final Date newTimestamp,
                                   int flags, final int flags2) {
        // Bits 0 to 31 of flags map one-to-one to the 32 fields from id through bottleText, in
        // this order. Bits 0 to 31 of flags2 map to the next 32 fields, lunch2Text through
        // bottleTimeDate. For a cleared bit, only staffId, child, roomId, roomName, childId,
        // sytalioType, position and timestamp fall back to a parameter. Every other cleared String
        // gets "", and every other cleared field gets null, 0 or false. Example: flags = 0x42 and
        // flags2 = 0 keep staffId and roomId from report, take child, roomName, childId,
        // sytalioType, position and timestamp from the arguments, and leave the rest "", null, 0
        // or false.
        final String id = (flags & 0x1) != 0x0 ? report.id : "";
        // This is one of the eight parameter fallbacks. With bit 0x2 clear and newStaffId "s1",
        // the copy gets staffId "s1" whatever report held; with the bit set, "s1" is ignored.
        final String staffId = (flags & 0x2) != 0x0 ? report.staffId : newStaffId;
        final String userName = (flags & 0x4) != 0x0 ? report.userName : "";
        final String staff = (flags & 0x8) != 0x0 ? report.staff : "";
        final String child = (flags & 0x10) != 0x0 ? report.child : newChild;
        final String room = (flags & 0x20) != 0x0 ? report.room : "";
        final String roomId = (flags & 0x40) != 0x0 ? report.roomId : newRoomId;
        final String roomName = (flags & 0x80) != 0x0 ? report.roomName : newRoomName;
        final String childId = (flags & 0x100) != 0x0 ? report.childId : newChildId;
        final String changeBy = (flags & 0x200) != 0x0 ? report.changeBy : "";
        final String changeType = (flags & 0x400) != 0x0 ? report.changeType : "";
        final String notes = (flags & 0x800) != 0x0 ? report.notes : "";
        final String signOutParentId = (flags & 0x1000) != 0x0 ? report.signOutParentId : "";
        final String signInParentId = (flags & 0x2000) != 0x0 ? report.signInParentId : "";
        final String signInParent = (flags & 0x4000) != 0x0 ? report.signInParent : "";
        final String signOutParent = (flags & 0x8000) != 0x0 ? report.signOutParent : "";
        final String bottleId = (flags & 0x10000) != 0x0 ? report.bottleId : "";
        final String note = (flags & 0x20000) != 0x0 ? report.note : "";
        final String sytalioType = (flags & 0x40000) != 0x0 ? report.sytalioType : newSytalioType;
        final String sessionOfCare = (flags & 0x80000) != 0x0 ? report.sessionOfCare : "";
        final String feesMatrixId = (flags & 0x100000) != 0x0 ? report.feesMatrixId : "";
        final String comments = (flags & 0x200000) != 0x0 ? report.comments : "";
        final String staffComments = (flags & 0x400000) != 0x0 ? report.staffComments : "";
        final String handover = (flags & 0x800000) != 0x0 ? report.handover : "";
        final String mediaUrl = (flags & 0x1000000) != 0x0 ? report.mediaUrl : "";
        final String position = ((flags & 0x2000000) != 0x0) ? report.position : newPosition;
        final String tag = (flags & 0x4000000) != 0x0 ? report.tag : "";
        final String afternoonTeaText = (flags & 0x8000000) != 0x0 ? report.afternoonTeaText : "";
        final String morningTeaText = (flags & 0x10000000) != 0x0 ? report.morningTeaText : "";
        final String breakfastText = (flags & 0x20000000) != 0x0 ? report.breakfastText : "";
        final String lunch1Text = (flags & 0x40000000) != 0x0 ? report.lunch1Text : "";
        // Integer.MIN_VALUE is 0x80000000, the sign bit, so bit 31 is tested like the others. Any
        // negative flags value therefore keeps bottleText, e.g. flags = Integer.MIN_VALUE keeps
        // only bottleText and blanks or replaces every other flags field.
        final String bottleText = (flags & Integer.MIN_VALUE) != 0x0 ? report.bottleText : "";
        // flags2 starts again at bit 0. For example, flags2 = 0x3 keeps lunch2Text and
        // lateSnakeText and sets every later flags2 String to "".
        final String lunch2Text = (flags2 & 0x1) != 0x0 ? report.lunch2Text : "";
        final String lateSnakeText = (flags2 & 0x2) != 0x0 ? report.lateSnakeText : "";
        final String dinnerText = (flags2 & 0x4) != 0x0 ? report.dinnerText : "";
        final String breakfastNote = (flags2 & 0x8) != 0x0 ? report.breakfastNote : "";
        final String morningTeaNote = (flags2 & 0x10) != 0x0 ? report.morningTeaNote : "";
        final String afternoonTeaNote = (flags2 & 0x20) != 0x0 ? report.afternoonTeaNote : "";
        final String lateSnackNote = (flags2 & 0x40) != 0x0 ? report.lateSnackNote : "";
        final String lunch1Note = (flags2 & 0x80) != 0x0 ? report.lunch1Note : "";
        final String lunch2Note = (flags2 & 0x100) != 0x0 ? report.lunch2Note : "";
        final String dinnerNote = (flags2 & 0x200) != 0x0 ? report.dinnerNote : "";
        final String sunScreenAm = (flags2 & 0x400) != 0x0 ? report.sunScreenAm : "";
        final String sunScreenPm = (flags2 & 0x800) != 0x0 ? report.sunScreenPm : "";
        final String insectRepellent = (flags2 & 0x1000) != 0x0 ? report.insectRepellent : "";
        final String enterTemperature = (flags2 & 0x2000) != 0x0 ? report.enterTemperature : "";
        final String temperature = (flags2 & 0x4000) != 0x0 ? report.temperature : "";
        final String signatureIn = (flags2 & 0x8000) != 0x0 ? report.signatureIn : "";
        final String signatureOut = (flags2 & 0x10000) != 0x0 ? report.signatureOut : "";
        final String attendanceDate = (flags2 & 0x20000) != 0x0 ? report.attendanceDate : "";
        // flags2 bits 18 to 21 (0x40000 to 0x200000) select the four ints; a cleared bit gives 0,
        // not the source value.
        final int amount = (flags2 & 0x40000) != 0x0 ? report.amount : 0;
        final int water = (flags2 & 0x80000) != 0x0 ? report.water : 0;
        final int milk = (flags2 & 0x100000) != 0x0 ? report.milk : 0;
        final int status = (flags2 & 0x200000) != 0x0 ? report.status : 0;
        // The && form tests the bit and reads the source flag in one expression. A cleared bit
        // forces false; a set bit copies report's value, e.g. flags2 = 0x400000 gives true only if
        // report.isAttending is true. Bits 22 to 26 cover the five booleans this way.
        final boolean attending = (flags2 & 0x400000) != 0x0 && report.isAttending;
        final boolean norroTia = (flags2 & 0x800000) != 0x0 && report.isNorroTia;
        final boolean pending = (flags2 & 0x1000000) != 0x0 && report.pending;
        final boolean inCentre = (flags2 & 0x2000000) != 0x0 && report.isInCentre;
        final boolean sunscreen = (flags2 & 0x4000000) != 0x0 && report.isSunscreen;
        // timestamp (bit 27) is the only Date with a parameter fallback. dateAdded, signIn,
        // signOut and bottleTimeDate (bits 28 to 31) become null when their bit is clear.
        final Date timestamp = (flags2 & 0x8000000) != 0x0 ? report.timestamp : newTimestamp;
        final Date dateAdded = (flags2 & 0x10000000) != 0x0 ? report.dateAdded : null;
        final Date signIn = (flags2 & 0x20000000) != 0x0 ? report.signIn : null;
        final Date signOut = (flags2 & 0x40000000) != 0x0 ? report.signOut : null;
        final Date bottleTimeDate = (flags2 & Integer.MIN_VALUE) != 0x0 ? report.bottleTimeDate : null;
        // appliedTime, temperatureTime and the five lists ignore both masks and always come from
        // report. The lists go into the new report as the same objects, so adding an element to
        // the copy's bottles also adds it to report's bottles.
        final Date appliedTime = report.appliedTime;
        final Date temperatureTime = report.temperatureTime;
        final List attendanceReport = report.attendanceReport;
        final List bottles = report.bottles;
        final List attendances = report.attendances;
        final List appliedTimes = report.appliedTimes;
        final List sleep = report.sleep;

        // Each String and List value passes through jb1.h with its field name, the same sequence
        // the full constructor repeats on its own parameters.
        jb1.h(id, "id");
        jb1.h(staffId, "staffId");
        jb1.h(userName, "userName");
        jb1.h(staff, "staff");
        jb1.h(child, "child");
        jb1.h(room, "room");
        jb1.h(roomId, "roomId");
        jb1.h(roomName, "roomName");
        jb1.h(childId, "childId");
        jb1.h(changeBy, "changeBy");
        jb1.h(changeType, "changeType");
        jb1.h(notes, "notes");
        jb1.h(signOutParentId, "signOutParentId");
        jb1.h(signInParentId, "signInParentId");
        jb1.h(signInParent, "signInParent");
        jb1.h(signOutParent, "signOutParent");
        jb1.h(bottleId, "bottleId");
        jb1.h(note, "note");
        jb1.h(sytalioType, "sytalioType");
        jb1.h(sessionOfCare, "sessionOfCare");
        jb1.h(feesMatrixId, "feesMatrixId");
        jb1.h(comments, "comments");
        jb1.h(staffComments, "staffComments");
        jb1.h(handover, "handover");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(position, "position");
        jb1.h(tag, "tag");
        jb1.h(afternoonTeaText, "afternoonTeaText");
        jb1.h(morningTeaText, "morningTeaText");
        jb1.h(breakfastText, "breakfastText");
        jb1.h(lunch1Text, "lunch1Text");
        jb1.h(bottleText, "bottleText");
        jb1.h(lunch2Text, "lunch2Text");
        jb1.h(lateSnakeText, "lateSnakeText");
        jb1.h(dinnerText, "dinnerText");
        jb1.h(breakfastNote, "breakfastNote");
        jb1.h(morningTeaNote, "morningTeaNote");
        jb1.h(afternoonTeaNote, "afternoonTeaNote");
        jb1.h(lateSnackNote, "lateSnackNote");
        jb1.h(lunch1Note, "lunch1Note");
        jb1.h(lunch2Note, "lunch2Note");
        jb1.h(dinnerNote, "dinnerNote");
        jb1.h(sunScreenAm, "sunScreenAm");
        jb1.h(sunScreenPm, "sunScreenPm");
        jb1.h(insectRepellent, "insectRepellent");
        jb1.h(enterTemperature, "enterTemperature");
        jb1.h(temperature, "temperature");
        jb1.h(signatureIn, "signatureIn");
        jb1.h(signatureOut, "signatureOut");
        jb1.h(attendanceDate, "attendanceDate");
        jb1.h(attendanceReport, "attendanceReport");
        jb1.h(bottles, "bottles");
        jb1.h(attendances, "attendances");
        jb1.h(appliedTimes, "appliedTimes");
        jb1.h(sleep, "sleep");

        // Arguments must follow the full constructor's parameter order. Swapping two adjacent
        // Strings here would still compile and would quietly put values into the wrong fields.
        return new ReportModel(id, staffId, userName, staff, child, room, roomId, roomName, childId,
                changeBy, changeType, notes, signOutParentId, signInParentId, signInParent, signOutParent,
                bottleId, note, sytalioType, sessionOfCare, feesMatrixId, comments, staffComments, handover,
                mediaUrl, position, tag, afternoonTeaText, morningTeaText, breakfastText, lunch1Text,
                bottleText, lunch2Text, lateSnakeText, dinnerText, breakfastNote, morningTeaNote,
                afternoonTeaNote, lateSnackNote, lunch1Note, lunch2Note, dinnerNote, sunScreenAm,
                sunScreenPm, insectRepellent, enterTemperature, temperature, signatureIn, signatureOut,
                attendanceDate, amount, water, milk, status, attending, norroTia, pending, inCentre,
                sunscreen, timestamp, dateAdded, signIn, signOut, bottleTimeDate, appliedTime, temperatureTime,
                attendanceReport, bottles, attendances, appliedTimes, sleep);
    }

    public final Date getSignIn() {
        return signIn;
    }

    public final String getSignInParent() {
        return signInParent;
    }

    public final String getSignInParentId() {
        return signInParentId;
    }

    public final Date getSignOut() {
        return signOut;
    }

    public final String getSignOutParent() {
        return signOutParent;
    }

    public final String getSignOutParentId() {
        return signOutParentId;
    }

    public final String getSignatureIn() {
        return signatureIn;
    }

    /**
     * Returns the live list, not a copy. A caller who adds to it changes this report's equality
     * and hash, and also changes any copy that shares the list.
     */
    public final List getSleep() {
        return sleep;
    }

    public final String getStaff() {
        return staff;
    }

    public final String getSunScreenAm() {
        return sunScreenAm;
    }

    public final String getSunScreenPm() {
        return sunScreenPm;
    }

    public final String getTemperature() {
        return temperature;
    }

    public final Date getTemperatureTime() {
        return temperatureTime;
    }

    public final Date getTimestamp() {
        return timestamp;
    }

    public final String getUserName() {
        return userName;
    }

    public final int getWater() {
        return water;
    }

    public final boolean isAttending() {
        return isAttending;
    }

    /**
     * The result depends only on roomId, because the second clause can be true only when the first
     * already is. For example, roomId "" with room "R1" gives true, and roomId "7" with every
     * other field empty gives false.
     */
    public final boolean isRoomIdEmpty() {
        return roomId.length() == 0
                || roomId.length() == 0 && room.length() == 0 && signInParentId.length() == 0
                && signOutParentId.length() == 0;
    }

    public final String getAfternoonTeaNote() {
        return afternoonTeaNote;
    }

    public final int getAmount() {
        return amount;
    }

    public final Date getAppliedTime() {
        return appliedTime;
    }

    /**
     * Runs r_2.j on the current bottleText at every call and caches nothing, so the value follows
     * later assignments to the mutable bottleText.
     */
    public final double getBottleValue() {
        return r_2.j(getBottleText());
    }

    public final String getBottleText() {
        return bottleText;
    }

    public final Date getBottleTimeDate() {
        return bottleTimeDate;
    }

    /**
     * Returns the same list object that copies of this report share.
     */
    public final List getBottles() {
        return bottles;
    }

    public final String getChangeBy() {
        return changeBy;
    }

    public final String getChangeType() {
        return changeType;
    }

    public final String getComments() {
        return comments;
    }

    public final String getDinnerNote() {
        return dinnerNote;
    }

    public final String getHandover() {
        return handover;
    }

    public final String getInsectRepellent() {
        return insectRepellent;
    }

    public final String getLateSnackNote() {
        return lateSnackNote;
    }

    public final String getLunch2Note() {
        return lunch2Note;
    }

    /**
     * Returns the status field under another name; copy, equals, hashCode and writeToParcel all
     * refer to it as status.
     */
    public final int getAttendanceStatus() { return status; }

    /**
     * Returns attendanceDate, which is a String, not one of the seven Date fields.
     */
    public final String getDate() { return attendanceDate; }

    public final int getMilk() {
        return milk;
    }

    public final String getNote() {
        return note;
    }

    public final String getPosition() {
        return position;
    }

    /**
     * Covers the same 71 fields as equals, in the same order. selected, checked and isExpanded
     * never reach the hash, so toggling them leaves a stored report where it is.
     */
    @Override
    public final int hashCode() {
        // id is dereferenced with no null test, so a report whose id is null throws
        // NullPointerException here.
        int result = id.hashCode() * 31;
        result = JsonUtils.combineHash(staffId, result, 31);
        result = JsonUtils.combineHash(userName, result, 31);
        result = JsonUtils.combineHash(staff, result, 31);
        result = JsonUtils.combineHash(child, result, 31);
        result = JsonUtils.combineHash(room, result, 31);
        result = JsonUtils.combineHash(roomId, result, 31);
        result = JsonUtils.combineHash(roomName, result, 31);
        result = JsonUtils.combineHash(childId, result, 31);
        result = JsonUtils.combineHash(changeBy, result, 31);
        result = JsonUtils.combineHash(changeType, result, 31);
        result = JsonUtils.combineHash(notes, result, 31);
        result = JsonUtils.combineHash(signOutParentId, result, 31);
        result = JsonUtils.combineHash(signInParentId, result, 31);
        result = JsonUtils.combineHash(signInParent, result, 31);
        result = JsonUtils.combineHash(signOutParent, result, 31);
        result = JsonUtils.combineHash(bottleId, result, 31);
        result = JsonUtils.combineHash(note, result, 31);
        result = JsonUtils.combineHash(sytalioType, result, 31);
        result = JsonUtils.combineHash(sessionOfCare, result, 31);
        result = JsonUtils.combineHash(feesMatrixId, result, 31);
        result = JsonUtils.combineHash(comments, result, 31);
        result = JsonUtils.combineHash(staffComments, result, 31);
        result = JsonUtils.combineHash(handover, result, 31);
        result = JsonUtils.combineHash(mediaUrl, result, 31);
        result = JsonUtils.combineHash(position, result, 31);
        result = JsonUtils.combineHash(tag, result, 31);
        result = JsonUtils.combineHash(afternoonTeaText, result, 31);
        result = JsonUtils.combineHash(morningTeaText, result, 31);
        result = JsonUtils.combineHash(breakfastText, result, 31);
        result = JsonUtils.combineHash(lunch1Text, result, 31);
        result = JsonUtils.combineHash(bottleText, result, 31);
        result = JsonUtils.combineHash(lunch2Text, result, 31);
        result = JsonUtils.combineHash(lateSnakeText, result, 31);
        result = JsonUtils.combineHash(dinnerText, result, 31);
        result = JsonUtils.combineHash(breakfastNote, result, 31);
        result = JsonUtils.combineHash(morningTeaNote, result, 31);
        result = JsonUtils.combineHash(afternoonTeaNote, result, 31);
        result = JsonUtils.combineHash(lateSnackNote, result, 31);
        result = JsonUtils.combineHash(lunch1Note, result, 31);
        result = JsonUtils.combineHash(lunch2Note, result, 31);
        result = JsonUtils.combineHash(dinnerNote, result, 31);
        result = JsonUtils.combineHash(sunScreenAm, result, 31);
        result = JsonUtils.combineHash(sunScreenPm, result, 31);
        result = JsonUtils.combineHash(insectRepellent, result, 31);
        result = JsonUtils.combineHash(enterTemperature, result, 31);
        result = JsonUtils.combineHash(temperature, result, 31);
        result = JsonUtils.combineHash(signatureIn, result, 31);
        result = JsonUtils.combineHash(signatureOut, result, 31);
        result = JsonUtils.combineHash(attendanceDate, result, 31);
        // Ints are added and then multiplied by 31 in int arithmetic, which wraps on overflow.
        // With running value R and amount 2, this step gives (R + 2) * 31 modulo 2^32.
        result = (result + amount) * 31;
        result = (result + water) * 31;
        result = (result + milk) * 31;
        result = (result + status) * 31;
        // Each boolean adds 1 for true and 0 for false before the multiply by 31.
        result = (result + (isAttending ? 1 : 0)) * 31;
        result = (result + (isNorroTia ? 1 : 0)) * 31;
        result = (result + (pending ? 1 : 0)) * 31;
        result = (result + (isInCentre ? 1 : 0)) * 31;
        result = (result + (isSunscreen ? 1 : 0)) * 31;
        // A null Date adds 0, so all seven Dates may be null, as they are after the no-arg
        // constructor.
        result = (result + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        result = (result + (dateAdded == null ? 0 : dateAdded.hashCode())) * 31;
        result = (result + (signIn == null ? 0 : signIn.hashCode())) * 31;
        result = (result + (signOut == null ? 0 : signOut.hashCode())) * 31;
        result = (result + (bottleTimeDate == null ? 0 : bottleTimeDate.hashCode())) * 31;
        result = (result + (appliedTime == null ? 0 : appliedTime.hashCode())) * 31;
        result = (result + (temperatureTime == null ? 0 : temperatureTime.hashCode())) * 31;
        // The first four lists go through uj_2.o with the running value and 31, in the same order
        // as the parcel.
        result = uj_2.o(attendanceReport, result, 31);
        result = uj_2.o(bottles, result, 31);
        result = uj_2.o(attendances, result, 31);
        result = uj_2.o(appliedTimes, result, 31);
        // sleep comes last and is added without a further multiply by 31. It is called directly,
        // so a null sleep throws NullPointerException.
        return sleep.hashCode() + result;
    }

    /**
     * Builds one line of the form ReportModel(id=..., staffId=..., ..., sleep=...) in the same
     * field order as equals. Lists and Dates are appended as objects, so their own toString
     * output, or "null", appears in the text.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReportModel(id=");
        builder.append(id);
        builder.append(", staffId=");
        builder.append(staffId);
        builder.append(", userName=");
        builder.append(userName);
        builder.append(", staff=");
        builder.append(staff);
        builder.append(", child=");
        builder.append(child);
        builder.append(", room=");
        builder.append(room);
        builder.append(", roomId=");
        builder.append(roomId);
        builder.append(", roomName=");
        // JsonUtils.appendAll receives a value, the next label, a value and then the following
        // label, continuing the same sequence. The label it passes last belongs to the value
        // appended on the next line, here changeBy.
        JsonUtils.appendAll(builder, roomName, ", childId=", childId, ", changeBy=");
        builder.append(changeBy);
        builder.append(", changeType=");
        builder.append(changeType);
        builder.append(", notes=");
        builder.append(notes);
        builder.append(", signOutParentId=");
        builder.append(signOutParentId);
        builder.append(", signInParentId=");
        builder.append(signInParentId);
        builder.append(", signInParent=");
        builder.append(signInParent);
        builder.append(", signOutParent=");
        builder.append(signOutParent);
        builder.append(", bottleId=");
        JsonUtils.appendAll(builder, bottleId, ", note=", note, ", sytalioType=");
        builder.append(sytalioType);
        builder.append(", sessionOfCare=");
        builder.append(sessionOfCare);
        builder.append(", feesMatrixId=");
        JsonUtils.appendAll(builder, feesMatrixId, ", comments=", comments, ", staffComments=");
        builder.append(staffComments);
        builder.append(", handover=");
        builder.append(handover);
        builder.append(", mediaUrl=");
        builder.append(mediaUrl);
        builder.append(", position=");
        builder.append(position);
        builder.append(", tag=");
        JsonUtils.appendAll(builder, tag, ", afternoonTeaText=", afternoonTeaText, ", morningTeaText=");
        JsonUtils.appendAll(builder, morningTeaText, ", breakfastText=", breakfastText, ", lunch1Text=");
        JsonUtils.appendAll(builder, lunch1Text, ", bottleText=", bottleText, ", lunch2Text=");
        JsonUtils.appendAll(builder, lunch2Text, ", lateSnakeText=", lateSnakeText, ", dinnerText=");
        JsonUtils.appendAll(builder, dinnerText, ", breakfastNote=", breakfastNote, ", morningTeaNote=");
        JsonUtils.appendAll(builder, morningTeaNote, ", afternoonTeaNote=", afternoonTeaNote, ", lateSnackNote=");
        JsonUtils.appendAll(builder, lateSnackNote, ", lunch1Note=", lunch1Note, ", lunch2Note=");
        JsonUtils.appendAll(builder, lunch2Note, ", dinnerNote=", dinnerNote, ", sunScreenAm=");
        JsonUtils.appendAll(builder, sunScreenAm, ", sunScreenPm=", sunScreenPm, ", insectRepellent=");
        JsonUtils.appendAll(builder, insectRepellent, ", enterTemperature=", enterTemperature, ", temperature=");
        JsonUtils.appendAll(builder, temperature, ", signatureIn=", signatureIn, ", signatureOut=");
        // The tail chains the ints, booleans, Dates and first four lists. JsonUtils.appendAndBuild
        // receives the builder, sleep and the closing ")", and its return value is the method's
        // result.
        return JsonUtils.appendAndBuild(builder.append(signatureOut).append(", attendanceDate=").append(attendanceDate)
                .append(", amount=").append(amount)
                .append(", water=").append(water)
                .append(", milk=").append(milk)
                .append(", status=").append(status)
                .append(", isAttending=").append(isAttending)
                .append(", isNorroTia=").append(isNorroTia)
                .append(", pending=").append(pending)
                .append(", isInCentre=").append(isInCentre)
                .append(", isSunscreen=").append(isSunscreen)
                .append(", timestamp=").append(timestamp)
                .append(", dateAdded=").append(dateAdded)
                .append(", signIn=").append(signIn)
                .append(", signOut=").append(signOut)
                .append(", bottleTimeDate=").append(bottleTimeDate)
                .append(", appliedTime=").append(appliedTime)
                .append(", temperatureTime=").append(temperatureTime)
                .append(", attendanceReport=").append(attendanceReport)
                .append(", bottles=").append(bottles)
                .append(", attendances=").append(attendances)
                .append(", appliedTimes=").append(appliedTimes)
                .append(", sleep="), sleep, ")");
    }

    /**
     * Writes the 71 value fields in the constructor's parameter order; selected, checked and
     * isExpanded are not written. A reader that skips or reorders a single value shifts every
     * field after it.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(id);
        parcel.writeString(staffId);
        parcel.writeString(userName);
        parcel.writeString(staff);
        parcel.writeString(child);
        parcel.writeString(room);
        parcel.writeString(roomId);
        parcel.writeString(roomName);
        parcel.writeString(childId);
        parcel.writeString(changeBy);
        parcel.writeString(changeType);
        parcel.writeString(notes);
        parcel.writeString(signOutParentId);
        parcel.writeString(signInParentId);
        parcel.writeString(signInParent);
        parcel.writeString(signOutParent);
        parcel.writeString(bottleId);
        parcel.writeString(note);
        parcel.writeString(sytalioType);
        parcel.writeString(sessionOfCare);
        parcel.writeString(feesMatrixId);
        parcel.writeString(comments);
        parcel.writeString(staffComments);
        parcel.writeString(handover);
        parcel.writeString(mediaUrl);
        parcel.writeString(position);
        parcel.writeString(tag);
        parcel.writeString(afternoonTeaText);
        parcel.writeString(morningTeaText);
        parcel.writeString(breakfastText);
        parcel.writeString(lunch1Text);
        parcel.writeString(bottleText);
        parcel.writeString(lunch2Text);
        parcel.writeString(lateSnakeText);
        parcel.writeString(dinnerText);
        parcel.writeString(breakfastNote);
        parcel.writeString(morningTeaNote);
        parcel.writeString(afternoonTeaNote);
        parcel.writeString(lateSnackNote);
        parcel.writeString(lunch1Note);
        parcel.writeString(lunch2Note);
        parcel.writeString(dinnerNote);
        parcel.writeString(sunScreenAm);
        parcel.writeString(sunScreenPm);
        parcel.writeString(insectRepellent);
        parcel.writeString(enterTemperature);
        parcel.writeString(temperature);
        parcel.writeString(signatureIn);
        parcel.writeString(signatureOut);
        parcel.writeString(attendanceDate);
        // The four ints are written raw, and the five booleans that follow are encoded as int 1
        // for true and 0 for false.
        parcel.writeInt(amount);
        parcel.writeInt(water);
        parcel.writeInt(milk);
        parcel.writeInt(status);
        parcel.writeInt(isAttending ? 1 : 0);
        parcel.writeInt(isNorroTia ? 1 : 0);
        parcel.writeInt(pending ? 1 : 0);
        parcel.writeInt(isInCentre ? 1 : 0);
        parcel.writeInt(isSunscreen ? 1 : 0);
        // Dates go through writeSerializable, which also accepts null, so the null Dates of a
        // default report can be written.
        parcel.writeSerializable(timestamp);
        parcel.writeSerializable(dateAdded);
        parcel.writeSerializable(signIn);
        parcel.writeSerializable(signOut);
        parcel.writeSerializable(bottleTimeDate);
        parcel.writeSerializable(appliedTime);
        parcel.writeSerializable(temperatureTime);
        // attendanceReport is the only list written as a string list; the other four are written
        // element by element below.
        parcel.writeStringList(attendanceReport);
        // The iterator returned by JsonUtils.writeSizeAndIterate drives the loop. Each bottle
        // writes its own full field set with the same flags, nested lists included, so nesting
        // depth adds directly to the size of the parcel.
        Iterator bottleIterator = JsonUtils.writeSizeAndIterate(bottles, parcel);
        while (bottleIterator.hasNext()) {
            ((ReportModel) bottleIterator.next()).writeToParcel(parcel, flags);
        }
        // Elements are cast to AttendanceModel. An element of any other type throws
        // ClassCastException partway through the write and leaves the parcel partly filled.
        Iterator attendanceIterator = JsonUtils.writeSizeAndIterate(attendances, parcel);
        while (attendanceIterator.hasNext()) {
            ((AttendanceModel) attendanceIterator.next()).writeToParcel(parcel, flags);
        }
        // appliedTimes and sleep are written exactly like bottles: every element is cast to
        // ReportModel and writes itself recursively.
        Iterator appliedTimeIterator = JsonUtils.writeSizeAndIterate(appliedTimes, parcel);
        while (appliedTimeIterator.hasNext()) {
            ((ReportModel) appliedTimeIterator.next()).writeToParcel(parcel, flags);
        }
        Iterator sleepIterator = JsonUtils.writeSizeAndIterate(sleep, parcel);
        while (sleepIterator.hasNext()) {
            ((ReportModel) sleepIterator.next()).writeToParcel(parcel, flags);
        }
    }

    /**
     * Every String and List parameter passes through jb1.h with its name before any field is set.
     * The seven Dates may be null, since the no-arg constructor passes null for all of them. Lists
     * are stored as given, not copied.
     */
    public ReportModel(String id, String staffId, String userName, String staff, String child, String room, String roomId,
                       String roomName, String childId, String changeBy, String changeType, String notes, String signOutParentId,
                       String signInParentId, String signInParent, String signOutParent, String bottleId, String note, String sytalioType,
                       String sessionOfCare, String feesMatrixId, String comments, String staffComments, String handover, String mediaUrl,
                       String position, String tag, String afternoonTeaText, String morningTeaText, String breakfastText, String lunch1Text,
                       String bottleText, String lunch2Text, String lateSnakeText, String dinnerText, String breakfastNote, String morningTeaNote,
                       String afternoonTeaNote, String lateSnackNote, String lunch1Note, String lunch2Note, String dinnerNote, String sunScreenAm,
                       String sunScreenPm, String insectRepellent, String enterTemperature, String temperature, String signatureIn, String signatureOut,
                       String attendanceDate, int amount, int water, int milk, int status, boolean isAttending, boolean isNorroTia,
                       boolean pending, boolean isInCentre, boolean isSunscreen, Date timestamp, Date dateAdded, Date signIn, Date signOut,
                       Date bottleTimeDate, Date appliedTime, Date temperatureTime, List attendanceReport, List bottles, List attendances,
                       List appliedTimes, List sleep) {
        jb1.h(id, "id");
        jb1.h(staffId, "staffId");
        jb1.h(userName, "userName");
        jb1.h(staff, "staff");
        jb1.h(child, "child");
        jb1.h(room, "room");
        jb1.h(roomId, "roomId");
        jb1.h(roomName, "roomName");
        jb1.h(childId, "childId");
        jb1.h(changeBy, "changeBy");
        jb1.h(changeType, "changeType");
        jb1.h(notes, "notes");
        jb1.h(signOutParentId, "signOutParentId");
        jb1.h(signInParentId, "signInParentId");
        jb1.h(signInParent, "signInParent");
        jb1.h(signOutParent, "signOutParent");
        jb1.h(bottleId, "bottleId");
        jb1.h(note, "note");
        jb1.h(sytalioType, "sytalioType");
        jb1.h(sessionOfCare, "sessionOfCare");
        jb1.h(feesMatrixId, "feesMatrixId");
        jb1.h(comments, "comments");
        jb1.h(staffComments, "staffComments");
        jb1.h(handover, "handover");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(position, "position");
        jb1.h(tag, "tag");
        jb1.h(afternoonTeaText, "afternoonTeaText");
        jb1.h(morningTeaText, "morningTeaText");
        jb1.h(breakfastText, "breakfastText");
        jb1.h(lunch1Text, "lunch1Text");
        jb1.h(bottleText, "bottleText");
        jb1.h(lunch2Text, "lunch2Text");
        jb1.h(lateSnakeText, "lateSnakeText");
        jb1.h(dinnerText, "dinnerText");
        jb1.h(breakfastNote, "breakfastNote");
        jb1.h(morningTeaNote, "morningTeaNote");
        jb1.h(afternoonTeaNote, "afternoonTeaNote");
        jb1.h(lateSnackNote, "lateSnackNote");
        jb1.h(lunch1Note, "lunch1Note");
        jb1.h(lunch2Note, "lunch2Note");
        jb1.h(dinnerNote, "dinnerNote");
        jb1.h(sunScreenAm, "sunScreenAm");
        jb1.h(sunScreenPm, "sunScreenPm");
        jb1.h(insectRepellent, "insectRepellent");
        jb1.h(enterTemperature, "enterTemperature");
        jb1.h(temperature, "temperature");
        jb1.h(signatureIn, "signatureIn");
        jb1.h(signatureOut, "signatureOut");
        jb1.h(attendanceDate, "attendanceDate");
        jb1.h(attendanceReport, "attendanceReport");
        jb1.h(bottles, "bottles");
        jb1.h(attendances, "attendances");
        jb1.h(appliedTimes, "appliedTimes");
        jb1.h(sleep, "sleep");
        // The assignments run in a different order from the parameters; the order has no effect
        // because no assignment reads another field. A new final field has to be assigned here or
        // the class will not compile.
        this.position = position;
        this.room = room;
        this.amount = amount;
        this.signOutParentId = signOutParentId;
        this.isInCentre = isInCentre;
        this.signatureIn = signatureIn;
        this.signInParent = signInParent;
        this.handover = handover;
        this.staff = staff;
        this.attendanceDate = attendanceDate;
        this.staffId = staffId;
        this.changeType = changeType;
        this.tag = tag;
        this.isNorroTia = isNorroTia;
        this.signatureOut = signatureOut;
        this.bottleText = bottleText;
        this.roomName = roomName;
        this.appliedTimes = appliedTimes;
        this.dateAdded = dateAdded;
        this.feesMatrixId = feesMatrixId;
        this.pending = pending;
        this.sunScreenPm = sunScreenPm;
        this.attendances = attendances;
        this.note = note;
        this.mediaUrl = mediaUrl;
        this.sytalioType = sytalioType;
        this.signOut = signOut;
        this.bottles = bottles;
        this.staffComments = staffComments;
        this.temperatureTime = temperatureTime;
        this.signOutParent = signOutParent;
        this.temperature = temperature;
        this.notes = notes;
        this.bottleTimeDate = bottleTimeDate;
        this.signIn = signIn;
        this.sessionOfCare = sessionOfCare;
        this.attendanceReport = attendanceReport;
        this.childId = childId;
        this.comments = comments;
        this.bottleId = bottleId;
        this.water = water;
        this.lateSnakeText = lateSnakeText;
        this.sleep = sleep;
        this.enterTemperature = enterTemperature;
        this.sunScreenAm = sunScreenAm;
        this.morningTeaText = morningTeaText;
        this.signInParentId = signInParentId;
        this.userName = userName;
        this.lunch2Text = lunch2Text;
        this.breakfastText = breakfastText;
        this.appliedTime = appliedTime;
        this.lunch1Text = lunch1Text;
        this.breakfastNote = breakfastNote;
        this.changeBy = changeBy;
        this.roomId = roomId;
        this.status = status;
        this.insectRepellent = insectRepellent;
        this.timestamp = timestamp;
        this.child = child;
        this.morningTeaNote = morningTeaNote;
        this.milk = milk;
        this.afternoonTeaText = afternoonTeaText;
        this.isSunscreen = isSunscreen;
        this.id = id;
        this.isAttending = isAttending;
        this.afternoonTeaNote = afternoonTeaNote;
        this.lateSnackNote = lateSnackNote;
        this.dinnerText = dinnerText;
        this.lunch1Note = lunch1Note;
        this.lunch2Note = lunch2Note;
        this.dinnerNote = dinnerNote;
    }

    /**
     * Returns whatever the superclass clone produces, typed as Object, so callers must cast the
     * result back to ReportModel.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares the same 71 fields that hashCode and writeToParcel cover and stops at the first
     * mismatch. selected, checked and isExpanded are ignored, so a selected report and an
     * unselected one with the same data are equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without reaching any
        // field.
        if (!(o instanceof ReportModel)) {
            return false;
        }
        ReportModel report = (ReportModel) o;
        // The String, Date and List fields go through jb1.a, while the ints and booleans further
        // down are compared with !=.
        if (!jb1.a(id, report.id)) {
            return false;
        }
        if (!jb1.a(staffId, report.staffId)) {
            return false;
        }
        if (!jb1.a(userName, report.userName)) {
            return false;
        }
        if (!jb1.a(staff, report.staff)) {
            return false;
        }
        if (!jb1.a(child, report.child)) {
            return false;
        }
        if (!jb1.a(room, report.room)) {
            return false;
        }
        if (!jb1.a(roomId, report.roomId)) {
            return false;
        }
        if (!jb1.a(roomName, report.roomName)) {
            return false;
        }
        if (!jb1.a(childId, report.childId)) {
            return false;
        }
        if (!jb1.a(changeBy, report.changeBy)) {
            return false;
        }
        if (!jb1.a(changeType, report.changeType)) {
            return false;
        }
        if (!jb1.a(notes, report.notes)) {
            return false;
        }
        if (!jb1.a(signOutParentId, report.signOutParentId)) {
            return false;
        }
        if (!jb1.a(signInParentId, report.signInParentId)) {
            return false;
        }
        if (!jb1.a(signInParent, report.signInParent)) {
            return false;
        }
        if (!jb1.a(signOutParent, report.signOutParent)) {
            return false;
        }
        if (!jb1.a(bottleId, report.bottleId)) {
            return false;
        }
        if (!jb1.a(note, report.note)) {
            return false;
        }
        if (!jb1.a(sytalioType, report.sytalioType)) {
            return false;
        }
        if (!jb1.a(sessionOfCare, report.sessionOfCare)) {
            return false;
        }
        if (!jb1.a(feesMatrixId, report.feesMatrixId)) {
            return false;
        }
        if (!jb1.a(comments, report.comments)) {
            return false;
        }
        if (!jb1.a(staffComments, report.staffComments)) {
            return false;
        }
        if (!jb1.a(handover, report.handover)) {
            return false;
        }
        if (!jb1.a(mediaUrl, report.mediaUrl)) {
            return false;
        }
        if (!jb1.a(position, report.position)) {
            return false;
        }
        if (!jb1.a(tag, report.tag)) {
            return false;
        }
        if (!jb1.a(afternoonTeaText, report.afternoonTeaText)) {
            return false;
        }
        if (!jb1.a(morningTeaText, report.morningTeaText)) {
            return false;
        }
        if (!jb1.a(breakfastText, report.breakfastText)) {
            return false;
        }
        if (!jb1.a(lunch1Text, report.lunch1Text)) {
            return false;
        }
        if (!jb1.a(bottleText, report.bottleText)) {
            return false;
        }
        if (!jb1.a(lunch2Text, report.lunch2Text)) {
            return false;
        }
        if (!jb1.a(lateSnakeText, report.lateSnakeText)) {
            return false;
        }
        if (!jb1.a(dinnerText, report.dinnerText)) {
            return false;
        }
        if (!jb1.a(breakfastNote, report.breakfastNote)) {
            return false;
        }
        if (!jb1.a(morningTeaNote, report.morningTeaNote)) {
            return false;
        }
        if (!jb1.a(afternoonTeaNote, report.afternoonTeaNote)) {
            return false;
        }
        if (!jb1.a(lateSnackNote, report.lateSnackNote)) {
            return false;
        }
        if (!jb1.a(lunch1Note, report.lunch1Note)) {
            return false;
        }
        if (!jb1.a(lunch2Note, report.lunch2Note)) {
            return false;
        }
        if (!jb1.a(dinnerNote, report.dinnerNote)) {
            return false;
        }
        if (!jb1.a(sunScreenAm, report.sunScreenAm)) {
            return false;
        }
        if (!jb1.a(sunScreenPm, report.sunScreenPm)) {
            return false;
        }
        if (!jb1.a(insectRepellent, report.insectRepellent)) {
            return false;
        }
        if (!jb1.a(enterTemperature, report.enterTemperature)) {
            return false;
        }
        if (!jb1.a(temperature, report.temperature)) {
            return false;
        }
        if (!jb1.a(signatureIn, report.signatureIn)) {
            return false;
        }
        if (!jb1.a(signatureOut, report.signatureOut)) {
            return false;
        }
        if (!jb1.a(attendanceDate, report.attendanceDate)) {
            return false;
        }
        // Primitives are compared directly. For example, two reports that match on every String
        // but have amount 3 and amount 4 return false at this step.
        if (amount != report.amount) {
            return false;
        }
        if (water != report.water) {
            return false;
        }
        if (milk != report.milk) {
            return false;
        }
        if (status != report.status) {
            return false;
        }
        if (isAttending != report.isAttending) {
            return false;
        }
        if (isNorroTia != report.isNorroTia) {
            return false;
        }
        if (pending != report.pending) {
            return false;
        }
        if (isInCentre != report.isInCentre) {
            return false;
        }
        if (isSunscreen != report.isSunscreen) {
            return false;
        }
        // The seven Dates and then the five lists are compared last, after every String and
        // primitive has matched.
        if (!jb1.a(timestamp, report.timestamp)) {
            return false;
        }
        if (!jb1.a(dateAdded, report.dateAdded)) {
            return false;
        }
        if (!jb1.a(signIn, report.signIn)) {
            return false;
        }
        if (!jb1.a(signOut, report.signOut)) {
            return false;
        }
        if (!jb1.a(bottleTimeDate, report.bottleTimeDate)) {
            return false;
        }
        if (!jb1.a(appliedTime, report.appliedTime)) {
            return false;
        }
        if (!jb1.a(temperatureTime, report.temperatureTime)) {
            return false;
        }
        // Lists are compared as whole objects through jb1.a; bottles, appliedTimes and sleep hold
        // nested reports.
        if (!jb1.a(attendanceReport, report.attendanceReport)) {
            return false;
        }
        if (!jb1.a(bottles, report.bottles)) {
            return false;
        }
        if (!jb1.a(attendances, report.attendances)) {
            return false;
        }
        if (!jb1.a(appliedTimes, report.appliedTimes)) {
            return false;
        }
        if (!jb1.a(sleep, report.sleep)) {
            return false;
        }
        // Reached only when all 71 comparisons have matched.
        return true;
    }
}
