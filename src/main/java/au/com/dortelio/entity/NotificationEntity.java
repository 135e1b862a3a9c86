/*
 * Holds one notification as parsed from JSON: a long run of String fields, an isRead flag and two
 * DateEntity values, each set by Gson from the key of the same name. A key absent from the JSON
 * leaves its field at the Java default: null for the strings and dates, and false for isRead. The
 * accessors only read and write the fields, with no checks or conversion.
 */
package au.com.dortelio.entity;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class NotificationEntity extends BaseEntity {
    /**
     * Each String field from notification down to reflection stands alone. The class sets no rule
     * about which ones a given notification fills, so any of them may be null.
     */
    private String notification;
    private String post;
    private String staffMessage;
    private String event;
    private String child;
    private String medication;
    private String incidentReport;
    private String staffDocuments;
    private String usefulDocuments;
    private String roster;
    /**
     * velnoVex and dalveLix are ordinary String fields, read from keys of exactly those names.
     */
    private String velnoVex;
    private String attendances;
    private String checklist;
    private String excursion;
    private String program;
    private String dalveLix;
    private String tasks;
    private String boards;
    private String userName;
    private String title;
    private String action;
    private String postId;
    private String reflection;
    /**
     * Gson matches on field names, not on accessor names, so this flag is read from the key
     * isRead. The bean-style pair isRead() and setRead does not change that.
     */
    private boolean isRead;
    /**
     * scheduleDate and createdDate are DateEntity objects rather than strings, so that class sets
     * their JSON shape. Each stays null when its key is absent.
     */
    private DateEntity scheduleDate;
    private DateEntity createdDate;
    public String getNotification() { return notification; }
    public void setNotification(String notification) { this.notification = notification; }
    public String getPost() { return post; }
    public void setPost(String post) { this.post = post; }
    public String getStaffMessage() { return staffMessage; }
    public void setStaffMessage(String staffMessage) { this.staffMessage = staffMessage; }
    public String getEvent() { return event; }
    public void setEvent(String event) { this.event = event; }
    public String getChild() { return child; }
    public void setChild(String child) { this.child = child; }
    public String getMedication() { return medication; }
    public void setMedication(String medication) { this.medication = medication; }
    public String getIncidentReport() { return incidentReport; }
    public void setIncidentReport(String incidentReport) { this.incidentReport = incidentReport; }
    public String getStaffDocuments() { return staffDocuments; }
    public void setStaffDocuments(String staffDocuments) { this.staffDocuments = staffDocuments; }
    public String getUsefulDocuments() { return usefulDocuments; }
    public void setUsefulDocuments(String usefulDocuments) { this.usefulDocuments = usefulDocuments; }
    public String getRoster() { return roster; }
    public void setRoster(String roster) { this.roster = roster; }
    public String getVelnoVex() { return velnoVex; }
    public void setVelnoVex(String velnoVex) { this.velnoVex = velnoVex; }
    public String getAttendances() { return attendances; }
    public void setAttendances(String attendances) { this.attendances = attendances; }
    public String getChecklist() { return checklist; }
    public void setChecklist(String checklist) { this.checklist = checklist; }
    public String getExcursion() { return excursion; }
    public void setExcursion(String excursion) { this.excursion = excursion; }
    public String getProgram() { return program; }
    public void setProgram(String program) { this.program = program; }
    public String getDalveLix() { return dalveLix; }
    public void setDalveLix(String dalveLix) { this.dalveLix = dalveLix; }
    public String getTasks() { return tasks; }
    public void setTasks(String tasks) { this.tasks = tasks; }
    public String getBoards() { return boards; }
    public void setBoards(String boards) { this.boards = boards; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getPostId() { return postId; }
    public void setPostId(String postId) { this.postId = postId; }
    public String getReflection() { return reflection; }
    public void setReflection(String reflection) { this.reflection = reflection; }
    /**
     * Returns false both for a notification the JSON marked unread and for one whose JSON had no
     * isRead key at all.
     */
    public boolean isRead() { return isRead; }
    public void setRead(boolean isRead) { this.isRead = isRead; }
    public DateEntity getScheduleDate() { return scheduleDate; }
    public void setScheduleDate(DateEntity scheduleDate) { this.scheduleDate = scheduleDate; }
    public DateEntity getCreatedDate() { return createdDate; }
    public void setCreatedDate(DateEntity createdDate) { this.createdDate = createdDate; }
}
