/*
 * Holds one record with a title, a child, start and end dates as text, a status, comments, a media
 * URL, and ten numbered goal slots, each with a text and a completion flag of the same number.
 * Apart from the single date field, dates are strings, so no date parsing happens here for them.
 * The completion flags are boxed Booleans, which keeps a missing flag as null, separate from an
 * explicit false. The date field is a java.util.Date that Gson fills through its own date
 * handling.
 */
package au.com.dortelio.entity;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class GarnoToEntity extends BaseEntity {
    private String title;
    /**
     * The child is kept as a single string, not as a UserEntity object as in ChildDetailV2Entity.
     */
    private String child;
    /**
     * Start and end dates are plain strings; this class does not compare them or check their
     * format.
     */
    private String startDate;
    private String endDate;
    private String status;
    private String initialComments;
    private String mediaUrl;
    private String commentsForParents;
    /**
     * There are ten fixed goal slots rather than a list, so a record holds at most ten goals. A
     * goal11 key in the JSON would be dropped, since Gson ignores keys with no matching field.
     */
    private String goal1;
    private String goal2;
    private String goal3;
    private String goal4;
    private String goal5;
    private String goal6;
    private String goal7;
    private String goal8;
    private String goal9;
    private String goal10;
    /**
     * Each flag matches the goal of the same number, so goal1Completed goes with goal1 and so on.
     * Boxed, so a flag reads true, false, or null when the key is missing; unboxing a null into a
     * boolean throws a NullPointerException.
     */
    private Boolean goal1Completed;
    private Boolean goal2Completed;
    private Boolean goal3Completed;
    private Boolean goal4Completed;
    private Boolean goal5Completed;
    private Boolean goal6Completed;
    private Boolean goal7Completed;
    private Boolean goal8Completed;
    private Boolean goal9Completed;
    private Boolean goal10Completed;
    /**
     * Parsed by Gson's built-in Date handling, so the JSON text has to fit the date format the
     * Gson instance is set up with, or parsing fails.
     */
    private java.util.Date date;
    public String getTitle() { return title; }

    public String getChild() { return child; }
    public void setTitle(String title) { this.title = title; }
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getInitialComments() { return initialComments; }
    public void setInitialComments(String initialComments) { this.initialComments = initialComments; }
    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getCommentsForParents() { return commentsForParents; }
    public void setCommentsForParents(String commentsForParents) { this.commentsForParents = commentsForParents; }
    public String getGoal1() { return goal1; }
    public void setGoal1(String goal1) { this.goal1 = goal1; }
    public String getGoal2() { return goal2; }
    public void setGoal2(String goal2) { this.goal2 = goal2; }
    public String getGoal3() { return goal3; }
    public void setGoal3(String goal3) { this.goal3 = goal3; }
    public String getGoal4() { return goal4; }
    public void setGoal4(String goal4) { this.goal4 = goal4; }
    public String getGoal5() { return goal5; }
    public void setGoal5(String goal5) { this.goal5 = goal5; }
    public String getGoal6() { return goal6; }
    public void setGoal6(String goal6) { this.goal6 = goal6; }
    public String getGoal7() { return goal7; }
    public void setGoal7(String goal7) { this.goal7 = goal7; }
    public String getGoal8() { return goal8; }
    public void setGoal8(String goal8) { this.goal8 = goal8; }
    public String getGoal9() { return goal9; }
    public void setGoal9(String goal9) { this.goal9 = goal9; }
    public String getGoal10() { return goal10; }
    public void setGoal10(String goal10) { this.goal10 = goal10; }
    public Boolean getGoal1Completed() { return goal1Completed; }
    public void setGoal1Completed(Boolean goal1Completed) { this.goal1Completed = goal1Completed; }
    public Boolean getGoal2Completed() { return goal2Completed; }
    public void setGoal2Completed(Boolean goal2Completed) { this.goal2Completed = goal2Completed; }
    public Boolean getGoal3Completed() { return goal3Completed; }
    public void setGoal3Completed(Boolean goal3Completed) { this.goal3Completed = goal3Completed; }
    public Boolean getGoal4Completed() { return goal4Completed; }
    public void setGoal4Completed(Boolean goal4Completed) { this.goal4Completed = goal4Completed; }
    public Boolean getGoal5Completed() { return goal5Completed; }
    public void setGoal5Completed(Boolean goal5Completed) { this.goal5Completed = goal5Completed; }
    public Boolean getGoal6Completed() { return goal6Completed; }
    public void setGoal6Completed(Boolean goal6Completed) { this.goal6Completed = goal6Completed; }
    public Boolean getGoal7Completed() { return goal7Completed; }
    public void setGoal7Completed(Boolean goal7Completed) { this.goal7Completed = goal7Completed; }
    public Boolean getGoal8Completed() { return goal8Completed; }
    public void setGoal8Completed(Boolean goal8Completed) { this.goal8Completed = goal8Completed; }
    public Boolean getGoal9Completed() { return goal9Completed; }
    public void setGoal9Completed(Boolean goal9Completed) { this.goal9Completed = goal9Completed; }
    public Boolean getGoal10Completed() { return goal10Completed; }
    public void setGoal10Completed(Boolean goal10Completed) { this.goal10Completed = goal10Completed; }
    public java.util.Date getDate() { return date; }
    public void setDate(java.util.Date date) { this.date = date; }
}
