/*
 * Carries one report record from the service as plain mutable state: text fields, integer counts,
 * flags, DateEntity times and lists of nested records. No member computes, validates or derives
 * anything; each getter hands back its field and each setter overwrites it, so the object holds
 * exactly what the JSON supplied. The bottles, appliedTimes and sleep lists hold ReportEntity
 * again, so one response can nest records under a parent record to whatever depth the JSON has. A
 * key missing from the JSON leaves its field at the Java default: null for references and the
 * boxed Boolean, 0 for int, false for boolean.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class ReportEntity extends BaseEntity {
    /**
     * Identifiers are Strings, so compare them with equals rather than ==; Gson's String reading
     * also accepts a JSON number, so an id sent as 42 arrives here as "42".
     */
    private String staffId;
    private String userName;
    /**
     * Separate from staffId; no code here ties the two together, so setting one leaves the other
     * as it was.
     */
    private String staff;
    private String child;
    private String room;
    private String roomId;
    private String roomName;
    private String childId;
    private String changeBy;
    private String changeType;
    /**
     * Distinct from the note field below: Gson fills each only from a key derived from its own
     * field name, so a value sent under one never shows up in the other.
     */
    private String notes;
    private String signOutParentId;
    private String signInParentId;
    private String signInParent;
    private String signOutParent;
    private String bottleId;
    private String note;
    private String sytalioType;
    private String sessionOfCare;
    private String feesMatrixId;
    private String comments;
    private String staffComments;
    private String handover;
    /**
     * Held as the raw string from the response; nothing here checks that it is non-empty or well
     * formed before a caller uses it.
     */
    private String mediaUrl;
    private String position;
    private String tag;
    /**
     * Each meal has a Text field here and a matching Note field further down; every one is an
     * independent String, and a meal the JSON omits leaves both null.
     */
    private String afternoonTeaText;
    private String morningTeaText;
    private String breakfastText;
    private String lunch1Text;
    private String bottleText;
    private String lunch2Text;
    private String lateSnakeText;
    private String dinnerText;
    /**
     * Notes per meal, filled separately from the Text fields above; a meal may carry a note with
     * no text or the reverse, since nothing links the pair.
     */
    private String breakfastNote;
    private String morningTeaNote;
    private String afternoonTeaNote;
    private String lateSnackNote;
    private String lunch1Note;
    private String lunch2Note;
    private String dinnerNote;
    /**
     * These sunscreen fields are Strings that stay null when absent, unlike the primitive
     * isSunscreen flag below, which reads as false in that case; the flag and these fields are
     * never reconciled here.
     */
    private String sunScreenAm;
    private String sunScreenPm;
    private String insectRepellent;
    /**
     * Temperatures are kept as text, so any comparison or arithmetic needs the caller to parse
     * them and to cope with null or non-numeric strings.
     */
    private String enterTemperature;
    private String temperature;
    private String signatureIn;
    private String signatureOut;
    /**
     * A plain String date, unlike the DateEntity times below, so its format is whatever the
     * service sends and nothing here parses it.
     */
    private String attendanceDate;
    /**
     * Primitive counts stay 0 when the key is missing or null, so 0 cannot be told apart from
     * absent; a fractional value such as 1.5 makes Gson's int reading fail the whole parse.
     */
    private int amount;
    private int water;
    private int milk;
    /**
     * An int here, whereas UserEntity keeps status as a String, so the same JSON key is read as a
     * number in one class and as text in the other.
     */
    private int status;
    /**
     * Gson binds to fields, not accessors, so the JSON key that fills this is derived from the
     * field name; renaming the field changes the key it reads, while renaming the accessor method
     * does not.
     */
    private boolean isAttending;
    private boolean isNorroTia;
    /**
     * Boxed, unlike the other flags, so it stays null when the key is absent and can tell an
     * unsent value from false.
     */
    private Boolean pending;
    private boolean isInCentre;
    private boolean isSunscreen;
    /**
     * Each DateEntity field is null when its key is absent; nothing here orders signIn before
     * signOut or checks either against timestamp.
     */
    private DateEntity timestamp;
    private DateEntity dateAdded;
    private DateEntity signIn;
    private DateEntity signOut;
    private DateEntity bottleTimeDate;
    private DateEntity appliedTime;
    private DateEntity temperatureTime;
    /**
     * List fields are null, not empty, when the JSON omits them, so callers iterating one must
     * check for null first.
     */
    private List<String> attendanceReport;
    /**
     * Entries are full ReportEntity objects, so each bottle record has every field of this class,
     * left at defaults apart from those the JSON sets for it.
     */
    private List<ReportEntity> bottles;
    private List<AttendanceEntity> attendances;
    private List<ReportEntity> appliedTimes;
    private List<ReportEntity> sleep;
    /**
     * A single String, independent of the bottles list and of bottleId; each of the three is
     * filled only from its own key.
     */
    private String bottle;
    public String getStaffId() { return staffId; }
    public void setStaffId(String staffId) { this.staffId = staffId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getStaff() { return staff; }
    public void setStaff(String staff) { this.staff = staff; }
    public String getChild() { return child; }
    public void setChild(String child) { this.child = child; }
    public String getRoom() { return room; }
    public void setRoom(String room) { this.room = room; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public String getRoomName() { return roomName; }
    public void setRoomName(String roomName) { this.roomName = roomName; }
    public String getChildId() { return childId; }
    public void setChildId(String childId) { this.childId = childId; }
    public String getChangeBy() { return changeBy; }
    public void setChangeBy(String changeBy) { this.changeBy = changeBy; }
    public String getChangeType() { return changeType; }
    public void setChangeType(String changeType) { this.changeType = changeType; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public String getSignOutParentId() { return signOutParentId; }
    public void setSignOutParentId(String signOutParentId) { this.signOutParentId = signOutParentId; }
    public String getSignInParentId() { return signInParentId; }
    public void setSignInParentId(String signInParentId) { this.signInParentId = signInParentId; }
    public String getSignInParent() { return signInParent; }
    public void setSignInParent(String signInParent) { this.signInParent = signInParent; }
    public String getSignOutParent() { return signOutParent; }
    public void setSignOutParent(String signOutParent) { this.signOutParent = signOutParent; }
    public String getBottleId() { return bottleId; }
    public void setBottleId(String bottleId) { this.bottleId = bottleId; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getSytalioType() { return sytalioType; }
    public void setSytalioType(String sytalioType) { this.sytalioType = sytalioType; }
    public String getSessionOfCare() { return sessionOfCare; }
    public void setSessionOfCare(String sessionOfCare) { this.sessionOfCare = sessionOfCare; }
    public String getFeesMatrixId() { return feesMatrixId; }
    public void setFeesMatrixId(String feesMatrixId) { this.feesMatrixId = feesMatrixId; }
    public String getComments() { return comments; }
    public void setComments(String comments) { this.comments = comments; }
    public String getStaffComments() { return staffComments; }
    public void setStaffComments(String staffComments) { this.staffComments = staffComments; }
    public String getHandover() { return handover; }
    public void setHandover(String handover) { this.handover = handover; }
    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getPosition() { return position; }
    public void setPosition(String position) { this.position = position; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getAfternoonTeaText() { return afternoonTeaText; }
    public void setAfternoonTeaText(String afternoonTeaText) { this.afternoonTeaText = afternoonTeaText; }
    public String getMorningTeaText() { return morningTeaText; }
    public void setMorningTeaText(String morningTeaText) { this.morningTeaText = morningTeaText; }
    public String getBreakfastText() { return breakfastText; }
    public void setBreakfastText(String breakfastText) { this.breakfastText = breakfastText; }
    public String getLunch1Text() { return lunch1Text; }
    public void setLunch1Text(String lunch1Text) { this.lunch1Text = lunch1Text; }
    public String getBottleText() { return bottleText; }
    public void setBottleText(String bottleText) { this.bottleText = bottleText; }
    public String getLunch2Text() { return lunch2Text; }
    public void setLunch2Text(String lunch2Text) { this.lunch2Text = lunch2Text; }
    public String getLateSnakeText() { return lateSnakeText; }
    public void setLateSnakeText(String lateSnakeText) { this.lateSnakeText = lateSnakeText; }
    public String getDinnerText() { return dinnerText; }
    public void setDinnerText(String dinnerText) { this.dinnerText = dinnerText; }
    public String getBreakfastNote() { return breakfastNote; }
    public void setBreakfastNote(String breakfastNote) { this.breakfastNote = breakfastNote; }
    public String getMorningTeaNote() { return morningTeaNote; }
    public void setMorningTeaNote(String morningTeaNote) { this.morningTeaNote = morningTeaNote; }
    public String getAfternoonTeaNote() { return afternoonTeaNote; }
    public void setAfternoonTeaNote(String afternoonTeaNote) { this.afternoonTeaNote = afternoonTeaNote; }
    public String getLateSnackNote() { return lateSnackNote; }
    public void setLateSnackNote(String lateSnackNote) { this.lateSnackNote = lateSnackNote; }
    public String getLunch1Note() { return lunch1Note; }
    public void setLunch1Note(String lunch1Note) { this.lunch1Note = lunch1Note; }
    public String getLunch2Note() { return lunch2Note; }
    public void setLunch2Note(String lunch2Note) { this.lunch2Note = lunch2Note; }
    public String getDinnerNote() { return dinnerNote; }
    public void setDinnerNote(String dinnerNote) { this.dinnerNote = dinnerNote; }
    public String getSunScreenAm() { return sunScreenAm; }
    public void setSunScreenAm(String sunScreenAm) { this.sunScreenAm = sunScreenAm; }
    public String getSunScreenPm() { return sunScreenPm; }
    public void setSunScreenPm(String sunScreenPm) { this.sunScreenPm = sunScreenPm; }
    public String getInsectRepellent() { return insectRepellent; }
    public void setInsectRepellent(String insectRepellent) { this.insectRepellent = insectRepellent; }
    public String getEnterTemperature() { return enterTemperature; }
    public void setEnterTemperature(String enterTemperature) { this.enterTemperature = enterTemperature; }
    public String getTemperature() { return temperature; }
    public void setTemperature(String temperature) { this.temperature = temperature; }
    public String getSignatureIn() { return signatureIn; }
    public void setSignatureIn(String signatureIn) { this.signatureIn = signatureIn; }
    public String getSignatureOut() { return signatureOut; }
    public void setSignatureOut(String signatureOut) { this.signatureOut = signatureOut; }
    public String getAttendanceDate() { return attendanceDate; }
    public void setAttendanceDate(String attendanceDate) { this.attendanceDate = attendanceDate; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public int getWater() { return water; }
    public void setWater(int water) { this.water = water; }
    public int getMilk() { return milk; }
    public void setMilk(int milk) { this.milk = milk; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public boolean isAttending() { return isAttending; }
    public void setAttending(boolean isAttending) { this.isAttending = isAttending; }
    public boolean isNorroTia() { return isNorroTia; }
    public void setNorroTia(boolean isNorroTia) { this.isNorroTia = isNorroTia; }
    /**
     * Returns the boxed value as is; assigning it to a boolean or testing it in an if unboxes it
     * and throws NullPointerException when pending was never sent.
     */
    public Boolean getPending() { return pending; }
    public void setPending(Boolean pending) { this.pending = pending; }
    public boolean isInCentre() { return isInCentre; }
    public void setInCentre(boolean isInCentre) { this.isInCentre = isInCentre; }
    public boolean isSunscreen() { return isSunscreen; }
    public void setSunscreen(boolean isSunscreen) { this.isSunscreen = isSunscreen; }
    public DateEntity getTimestamp() { return timestamp; }
    public void setTimestamp(DateEntity timestamp) { this.timestamp = timestamp; }
    public DateEntity getDateAdded() { return dateAdded; }
    public void setDateAdded(DateEntity dateAdded) { this.dateAdded = dateAdded; }
    public DateEntity getSignIn() { return signIn; }
    public void setSignIn(DateEntity signIn) { this.signIn = signIn; }
    public DateEntity getSignOut() { return signOut; }
    public void setSignOut(DateEntity signOut) { this.signOut = signOut; }
    public DateEntity getBottleTimeDate() { return bottleTimeDate; }
    public void setBottleTimeDate(DateEntity bottleTimeDate) { this.bottleTimeDate = bottleTimeDate; }
    public DateEntity getAppliedTime() { return appliedTime; }
    public void setAppliedTime(DateEntity appliedTime) { this.appliedTime = appliedTime; }
    public DateEntity getTemperatureTime() { return temperatureTime; }
    public void setTemperatureTime(DateEntity temperatureTime) { this.temperatureTime = temperatureTime; }
    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every other holder of this entity.
     */
    public List<String> getAttendanceReport() { return attendanceReport; }
    public void setAttendanceReport(List<String> attendanceReport) { this.attendanceReport = attendanceReport; }
    public List<ReportEntity> getBottles() { return bottles; }
    /**
     * Keeps the caller's list reference without copying; later edits to that list show through
     * getBottles().
     */
    public void setBottles(List<ReportEntity> bottles) { this.bottles = bottles; }
    public List<AttendanceEntity> getAttendances() { return attendances; }
    public void setAttendances(List<AttendanceEntity> attendances) { this.attendances = attendances; }
    public List<ReportEntity> getAppliedTimes() { return appliedTimes; }
    public void setAppliedTimes(List<ReportEntity> appliedTimes) { this.appliedTimes = appliedTimes; }
    public List<ReportEntity> getSleep() { return sleep; }
    public void setSleep(List<ReportEntity> sleep) { this.sleep = sleep; }
    public String getBottle() { return bottle; }
    public void setBottle(String bottle) { this.bottle = bottle; }
}
