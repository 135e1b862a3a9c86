/*
 * Describes one reported hazard. It holds the issue, location, description, solution and progress
 * notes as text, with a due date, status, media URL and staff member also kept as strings. It adds
 * an integer priority, a DateEntity for when it was added, and a list of team members as strings.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class HazardEntity extends BaseEntity {
    private String issue;
    /**
     * A plain string with no date parsing or check here, unlike dateAdded, which is a parsed
     * DateEntity.
     */
    private String dueDate;
    private String location;
    private String description;
    private String solution;
    private String progressNotes;
    private String status;
    private String mediaUrl;
    private String staff;
    /**
     * A primitive int, so a missing priority reads as 0 and cannot be told apart from a sent 0.
     */
    private int priority;
    private DateEntity dateAdded;
    /**
     * Team members are plain strings, not UserEntity objects, and the list is null when the key is
     * absent.
     */
    private List<String> teamMembers;
    public String getIssue() { return issue; }
    public void setIssue(String issue) { this.issue = issue; }
    public String getDueDate() { return dueDate; }
    public void setDueDate(String dueDate) { this.dueDate = dueDate; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getSolution() { return solution; }
    public void setSolution(String solution) { this.solution = solution; }
    public String getProgressNotes() { return progressNotes; }
    public void setProgressNotes(String progressNotes) { this.progressNotes = progressNotes; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getStaff() { return staff; }
    public void setStaff(String staff) { this.staff = staff; }
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
    public DateEntity getDateAdded() { return dateAdded; }
    public void setDateAdded(DateEntity dateAdded) { this.dateAdded = dateAdded; }
    public List<String> getTeamMembers() { return teamMembers; }
    public void setTeamMembers(List<String> teamMembers) { this.teamMembers = teamMembers; }
}
