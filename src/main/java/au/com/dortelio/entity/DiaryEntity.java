/*
 * Carries one diary, excursion or similar post as parsed from JSON. It holds a title, type,
 * description and media, excursion details with emergency and parent contacts, a signature, three
 * DateEntity times, and lists of staff ids and child ids. parentPermission holds nested
 * DiaryEntity objects, so one entry can carry others of the same type. Flags such as isExcursion,
 * isDiary and isLoyalty are primitives that read as false when absent, while customProgram is a
 * boxed Boolean that can also be null.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class DiaryEntity extends BaseEntity {
    private String title;
    private String type;
    /**
     * Cost is kept as text, so any numeric use needs parsing by the caller.
     */
    private String cost;
    private String excursionTitle;
    private String document;
    private String parentId;
    private String mediaUrl;
    private String description;
    private String excursionDate;
    private String emergencyContact;
    private String emergencyContactNo;
    private String relationship;
    private String parentContactNo;
    /**
     * children is one string while childrenId is a list. This class keeps both and never derives
     * one from the other.
     */
    private String children;
    private String parentName;
    private String signature;
    private String colour;
    private String postId;
    /**
     * A string form of rooms; nothing in this class splits it.
     */
    private String stringRooms;
    /**
     * A primitive float that reads as 0 when absent, so a missing value looks the same as a sent
     * 0.
     */
    private float completed;
    /**
     * Under Gson's default naming, these flags are read from keys that keep the is prefix, such as
     * isExcursion. The accessors drop it, as in isExcursion() and setExcursion().
     */
    private boolean isExcursion;
    private boolean isDiary;
    private boolean isLoyalty;
    /**
     * Boxed, so it has three states: true, false, or null when the key is missing. Callers
     * unboxing it into a boolean must check for null first.
     */
    private Boolean customProgram;
    private boolean isTaskCompleted;
    /**
     * Three DateEntity objects, each null when its key is missing. This class does not compare
     * startDateTime with endDateTime or order them.
     */
    private DateEntity dateAdded;
    private DateEntity startDateTime;
    private DateEntity endDateTime;
    /**
     * Staff ids are plain strings; the list is null when absent.
     */
    private List<String> arrayStaffIds;
    /**
     * Nested DiaryEntity objects parsed the same way as the outer one, so Gson recurses into them
     * and each may carry its own lists.
     */
    private List<DiaryEntity> parentPermission;
    private List<String> childrenId;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getCost() { return cost; }
    public void setCost(String cost) { this.cost = cost; }
    public String getExcursionTitle() { return excursionTitle; }
    public void setExcursionTitle(String excursionTitle) { this.excursionTitle = excursionTitle; }
    public String getDocument() { return document; }
    public void setDocument(String document) { this.document = document; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getExcursionDate() { return excursionDate; }
    public void setExcursionDate(String excursionDate) { this.excursionDate = excursionDate; }
    public String getEmergencyContact() { return emergencyContact; }
    public void setEmergencyContact(String emergencyContact) { this.emergencyContact = emergencyContact; }
    public String getEmergencyContactNo() { return emergencyContactNo; }
    public void setEmergencyContactNo(String emergencyContactNo) { this.emergencyContactNo = emergencyContactNo; }
    public String getRelationship() { return relationship; }
    public void setRelationship(String relationship) { this.relationship = relationship; }
    public String getParentContactNo() { return parentContactNo; }
    public void setParentContactNo(String parentContactNo) { this.parentContactNo = parentContactNo; }
    public String getChildren() { return children; }
    public void setChildren(String children) { this.children = children; }
    public String getParentName() { return parentName; }
    public void setParentName(String parentName) { this.parentName = parentName; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public String getColour() { return colour; }
    public void setColour(String colour) { this.colour = colour; }
    public String getPostId() { return postId; }
    public void setPostId(String postId) { this.postId = postId; }
    public String getStringRooms() { return stringRooms; }
    public void setStringRooms(String stringRooms) { this.stringRooms = stringRooms; }
    public float getCompleted() { return completed; }
    public void setCompleted(float completed) { this.completed = completed; }
    public boolean isExcursion() { return isExcursion; }
    public void setExcursion(boolean isExcursion) { this.isExcursion = isExcursion; }
    public boolean isDiary() { return isDiary; }
    public void setDiary(boolean isDiary) { this.isDiary = isDiary; }
    public boolean isLoyalty() { return isLoyalty; }
    public void setLoyalty(boolean isLoyalty) { this.isLoyalty = isLoyalty; }
    public Boolean getCustomProgram() { return customProgram; }
    public void setCustomProgram(Boolean customProgram) { this.customProgram = customProgram; }
    public boolean isTaskCompleted() { return isTaskCompleted; }
    public void setTaskCompleted(boolean isTaskCompleted) { this.isTaskCompleted = isTaskCompleted; }
    public DateEntity getDateAdded() { return dateAdded; }
    public void setDateAdded(DateEntity dateAdded) { this.dateAdded = dateAdded; }
    public DateEntity getStartDateTime() { return startDateTime; }
    public void setStartDateTime(DateEntity startDateTime) { this.startDateTime = startDateTime; }
    public DateEntity getEndDateTime() { return endDateTime; }
    public void setEndDateTime(DateEntity endDateTime) { this.endDateTime = endDateTime; }
    public List<String> getArrayStaffIds() { return arrayStaffIds; }
    public void setArrayStaffIds(List<String> arrayStaffIds) { this.arrayStaffIds = arrayStaffIds; }
    public List<DiaryEntity> getParentPermission() { return parentPermission; }
    public void setParentPermission(List<DiaryEntity> parentPermission) { this.parentPermission = parentPermission; }
    public List<String> getChildrenId() { return childrenId; }
    public void setChildrenId(List<String> childrenId) { this.childrenId = childrenId; }
}
