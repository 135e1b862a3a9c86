/*
 * Describes one calendar entry: a day label, title, description, picture and parent id, an int
 * event type, a raw long time, and start and end DateEntity values. It also carries flags for
 * validity, Sunday, today, has-event, centre-closed and RSVP-required, the rooms it applies to and
 * a nested rvsp list of this same type. Each field has a plain getter and setter.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class CalendarEntity extends BaseEntity {
    private String day;
    private String title;
    private String description;
    /**
     * attending is a String here, while AttendanceEntity keeps its attendance as a boolean.
     */
    private String attending;
    private String parentId;
    private String picture;
    /**
     * A long stored beside startDate and endDate but not computed from them; it is 0 when not
     * sent.
     */
    private long time;
    /**
     * An int code that stays 0 when the JSON has no value; this class gives no meaning to any
     * code.
     */
    private int eventType;
    /**
     * All six flags default to false when not sent. Their getters keep the is prefix (isHasEvent)
     * and their setters drop it (setHasEvent).
     */
    private boolean isValid;
    private boolean isSun;
    private boolean isToday;
    private boolean isHasEvent;
    private boolean isCentreClosed;
    private boolean isRsvpReq;
    private DateEntity startDate;
    private DateEntity endDate;
    /**
     * Both list getters return the stored list itself, so changes a caller makes are seen by this
     * entity.
     */
    private List<RoomEntity> rooms;
    /**
     * rvsp nests CalendarEntity again, so each reply reuses every field of this type, and most of
     * them stay at their defaults when the JSON leaves them out.
     */
    private List<CalendarEntity> rvsp;
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getAttending() { return attending; }
    public void setAttending(String attending) { this.attending = attending; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public String getPicture() { return picture; }
    public void setPicture(String picture) { this.picture = picture; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public int getEventType() { return eventType; }
    public void setEventType(int eventType) { this.eventType = eventType; }
    public boolean isValid() { return isValid; }
    public void setValid(boolean isValid) { this.isValid = isValid; }
    public boolean isSun() { return isSun; }
    public void setSun(boolean isSun) { this.isSun = isSun; }
    public boolean isToday() { return isToday; }
    public void setToday(boolean isToday) { this.isToday = isToday; }
    public boolean isHasEvent() { return isHasEvent; }
    public void setHasEvent(boolean isHasEvent) { this.isHasEvent = isHasEvent; }
    public boolean isCentreClosed() { return isCentreClosed; }
    public void setCentreClosed(boolean isCentreClosed) { this.isCentreClosed = isCentreClosed; }
    public boolean isRsvpReq() { return isRsvpReq; }
    public void setRsvpReq(boolean isRsvpReq) { this.isRsvpReq = isRsvpReq; }
    public DateEntity getStartDate() { return startDate; }
    public void setStartDate(DateEntity startDate) { this.startDate = startDate; }
    public DateEntity getEndDate() { return endDate; }
    public void setEndDate(DateEntity endDate) { this.endDate = endDate; }
    public List<RoomEntity> getRooms() { return rooms; }
    public void setRooms(List<RoomEntity> rooms) { this.rooms = rooms; }
    public List<CalendarEntity> getRvsp() { return rvsp; }
    public void setRvsp(List<CalendarEntity> rvsp) { this.rvsp = rvsp; }
}
