/*
 * Carries one meeting record as parsed from JSON: String fields for text and for time and date
 * values, a DateEntity for dateAdded, and lists of UserEntity and of nested MeetingEntity objects.
 * Gson fills the private fields directly, matching each JSON key to the field of the same name.
 * The parser therefore does not use the getters and setters; they serve the rest of the program.
 * No accessor checks or converts its value.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class MeetingEntity extends BaseEntity {
    private String title;
    private String staff;
    private String staffId;
    private String meetingTime;
    private String notes;
    private String meetingDate;
    private String mediaUrl;
    private String agenda;
    private String nextMeeting;
    private String minutes;
    /**
     * dateAdded is the only date held as a DateEntity. meetingTime, meetingDate and nextMeeting
     * stay as the raw strings from the JSON, unparsed and unchecked.
     */
    private DateEntity dateAdded;
    private List<UserEntity> attending;
    private List<UserEntity> apologies;
    /**
     * staffAgendas nests whole MeetingEntity objects, which Gson builds by the same rules, so each
     * element may carry its own lists, each null when its key is absent.
     */
    private List<MeetingEntity> staffAgendas;
    /**
     * No code here ties staffRequireIds to staffRequireNames, so their lengths and order are
     * whatever the JSON gave.
     */
    private List<String> staffRequireIds;
    private List<String> staffRequireNames;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getStaff() { return staff; }
    public void setStaff(String staff) { this.staff = staff; }
    public String getStaffId() { return staffId; }
    public void setStaffId(String staffId) { this.staffId = staffId; }
    public String getMeetingTime() { return meetingTime; }
    public void setMeetingTime(String meetingTime) { this.meetingTime = meetingTime; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public String getMeetingDate() { return meetingDate; }
    public void setMeetingDate(String meetingDate) { this.meetingDate = meetingDate; }
    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getAgenda() { return agenda; }
    public void setAgenda(String agenda) { this.agenda = agenda; }
    public String getNextMeeting() { return nextMeeting; }
    public void setNextMeeting(String nextMeeting) { this.nextMeeting = nextMeeting; }
    public String getMinutes() { return minutes; }
    public void setMinutes(String minutes) { this.minutes = minutes; }
    public DateEntity getDateAdded() { return dateAdded; }
    public void setDateAdded(DateEntity dateAdded) { this.dateAdded = dateAdded; }
    /**
     * List getters return the stored list itself, and setters keep the reference passed in, so
     * changes made through either side show up in this entity.
     */
    public List<UserEntity> getAttending() { return attending; }
    public void setAttending(List<UserEntity> attending) { this.attending = attending; }
    public List<UserEntity> getApologies() { return apologies; }
    public void setApologies(List<UserEntity> apologies) { this.apologies = apologies; }
    public List<MeetingEntity> getStaffAgendas() { return staffAgendas; }
    public void setStaffAgendas(List<MeetingEntity> staffAgendas) { this.staffAgendas = staffAgendas; }
    public List<String> getStaffRequireIds() { return staffRequireIds; }
    public void setStaffRequireIds(List<String> staffRequireIds) { this.staffRequireIds = staffRequireIds; }
    public List<String> getStaffRequireNames() { return staffRequireNames; }
    public void setStaffRequireNames(List<String> staffRequireNames) { this.staffRequireNames = staffRequireNames; }
}
