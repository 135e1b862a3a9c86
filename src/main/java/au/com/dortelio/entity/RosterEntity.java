/*
 * Carries roster data from the service, and the same type serves both as a single entry and as a
 * container: the seven day lists and shiftBidding hold further RosterEntity objects, while leaves
 * and acknowledgement hold UserEntity. Which fields a given object has filled depends on the JSON
 * it came from, since every field is optional and defaults to null or false. Accessors only read
 * or replace their field; none converts the day, start, end or weekStarting strings.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class RosterEntity extends BaseEntity {
    private String comments;
    private String day;
    private String staffId;
    private String roomId;
    private String staff;
    private String room;
    private String lunch;
    private String shift;
    /**
     * Shift times are plain Strings; nothing here parses them or checks that start comes before
     * end.
     */
    private String start;
    private String end;
    /**
     * Free text, separate from the isAsthma, isFirstAid and isAnaphylaxis flags below; the flags
     * are not derived from it.
     */
    private String qualifications;
    private String notes;
    private String session;
    /**
     * A String, so its date format is whatever the service sends; no code here checks it against
     * the day lists.
     */
    private String weekStarting;
    /**
     * Primitive flags read as false when the key is absent, so a missing value and an explicit
     * false look the same.
     */
    private boolean isAsthma;
    private boolean isFirstAid;
    private boolean isAnaphylaxis;
    private List<RosterEntity> rp;
    /**
     * Seven separate day lists rather than one map keyed by day; a day the JSON omits stays null,
     * not empty, so code looping over the days must check each for null.
     */
    private List<RosterEntity> monday;
    private List<RosterEntity> tuesday;
    private List<RosterEntity> wednesday;
    private List<RosterEntity> thursday;
    private List<RosterEntity> friday;
    private List<RosterEntity> saturday;
    private List<RosterEntity> sunday;
    /**
     * Holds UserEntity, not RosterEntity, so these entries carry user fields rather than shift
     * fields.
     */
    private List<UserEntity> leaves;
    private List<UserEntity> acknowledgement;
    private List<RosterEntity> shiftBidding;
    public String getComments() { return comments; }
    public void setComments(String comments) { this.comments = comments; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getStaffId() { return staffId; }
    public void setStaffId(String staffId) { this.staffId = staffId; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public String getStaff() { return staff; }
    public void setStaff(String staff) { this.staff = staff; }
    public String getRoom() { return room; }
    public void setRoom(String room) { this.room = room; }
    public String getLunch() { return lunch; }
    public void setLunch(String lunch) { this.lunch = lunch; }
    public String getShift() { return shift; }
    public void setShift(String shift) { this.shift = shift; }
    public String getStart() { return start; }
    public void setStart(String start) { this.start = start; }
    public String getEnd() { return end; }
    public void setEnd(String end) { this.end = end; }
    public String getQualifications() { return qualifications; }
    public void setQualifications(String qualifications) { this.qualifications = qualifications; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public String getSession() { return session; }
    public void setSession(String session) { this.session = session; }
    public String getWeekStarting() { return weekStarting; }
    public void setWeekStarting(String weekStarting) { this.weekStarting = weekStarting; }
    public boolean isAsthma() { return isAsthma; }
    public void setAsthma(boolean isAsthma) { this.isAsthma = isAsthma; }
    public boolean isFirstAid() { return isFirstAid; }
    public void setFirstAid(boolean isFirstAid) { this.isFirstAid = isFirstAid; }
    public boolean isAnaphylaxis() { return isAnaphylaxis; }
    public void setAnaphylaxis(boolean isAnaphylaxis) { this.isAnaphylaxis = isAnaphylaxis; }
    public List<RosterEntity> getRp() { return rp; }
    public void setRp(List<RosterEntity> rp) { this.rp = rp; }
    public List<RosterEntity> getMonday() { return monday; }
    /**
     * Stores the given list reference without copying; later changes to that list are visible
     * through getMonday(), and the same holds for the other day setters.
     */
    public void setMonday(List<RosterEntity> monday) { this.monday = monday; }
    public List<RosterEntity> getTuesday() { return tuesday; }
    public void setTuesday(List<RosterEntity> tuesday) { this.tuesday = tuesday; }
    public List<RosterEntity> getWednesday() { return wednesday; }
    public void setWednesday(List<RosterEntity> wednesday) { this.wednesday = wednesday; }
    public List<RosterEntity> getThursday() { return thursday; }
    public void setThursday(List<RosterEntity> thursday) { this.thursday = thursday; }
    public List<RosterEntity> getFriday() { return friday; }
    public void setFriday(List<RosterEntity> friday) { this.friday = friday; }
    public List<RosterEntity> getSaturday() { return saturday; }
    public void setSaturday(List<RosterEntity> saturday) { this.saturday = saturday; }
    public List<RosterEntity> getSunday() { return sunday; }
    public void setSunday(List<RosterEntity> sunday) { this.sunday = sunday; }
    public List<UserEntity> getLeaves() { return leaves; }
    public void setLeaves(List<UserEntity> leaves) { this.leaves = leaves; }
    public List<UserEntity> getAcknowledgement() { return acknowledgement; }
    public void setAcknowledgement(List<UserEntity> acknowledgement) { this.acknowledgement = acknowledgement; }
    public List<RosterEntity> getShiftBidding() { return shiftBidding; }
    public void setShiftBidding(List<RosterEntity> shiftBidding) { this.shiftBidding = shiftBidding; }
}
