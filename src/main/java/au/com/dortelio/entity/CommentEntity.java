/*
 * Describes one comment as sent by the service: its text, who wrote it through several string
 * fields for staff and user identity and type, an optional media URL, a DateEntity for when it was
 * added, and the users who liked it.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class CommentEntity extends BaseEntity {
    private String comment;
    private String staffId;
    private String staff;
    private String username;
    private String userId;
    private String userType;
    private String mediaUrl;
    /**
     * user and userId are separate JSON keys, both read as plain strings. Nothing in this class
     * links them.
     */
    private String user;
    private DateEntity dateAdded;
    /**
     * A list of full UserEntity objects, not ids; it stays null when the JSON has no likedBy key.
     */
    private List<UserEntity> likedBy;
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
    public String getStaffId() { return staffId; }
    public void setStaffId(String staffId) { this.staffId = staffId; }
    public String getStaff() { return staff; }
    public void setStaff(String staff) { this.staff = staff; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserType() { return userType; }
    public void setUserType(String userType) { this.userType = userType; }
    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getUser() { return user; }
    public void setUser(String user) { this.user = user; }
    public DateEntity getDateAdded() { return dateAdded; }
    public void setDateAdded(DateEntity dateAdded) { this.dateAdded = dateAdded; }
    public List<UserEntity> getLikedBy() { return likedBy; }
    public void setLikedBy(List<UserEntity> likedBy) { this.likedBy = likedBy; }
}
