/*
 * Holds one checklist node as parsed from JSON: text fields for its type, status, item and answer,
 * a DateEntity for when it was added, and two lists of the same type, so a checklist and its
 * sign-off entries nest into a tree of any depth. Besides the parsed fields, it carries an
 * in-memory bitmap that never goes through JSON.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class ChecklistEntity extends BaseEntity {
    private String listType;
    private String status;
    private String staffName;
    private String due;
    private String group;
    private String mediaUrl;
    private String item;
    private String answerType;
    private String value;
    private String uploadSignUrl;
    /**
     * Nested object parsed through DateEntity; it stays null when the JSON omits the key.
     */
    private DateEntity dateAdded;
    /**
     * Declared transient, so Gson neither reads nor writes it. A freshly parsed object has null
     * here until code sets it.
     */
    private transient android.graphics.Bitmap inputBitmap;
    /**
     * Both lists hold ChecklistEntity again, so Gson recurses into them. A missing key leaves the
     * list null rather than empty.
     */
    private List<ChecklistEntity> signOff;
    private List<ChecklistEntity> checklist;
    public String getListType() { return listType; }
    public void setListType(String listType) { this.listType = listType; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getStaffName() { return staffName; }
    public void setStaffName(String staffName) { this.staffName = staffName; }
    public String getDue() { return due; }
    public void setDue(String due) { this.due = due; }
    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }
    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getItem() { return item; }
    public void setItem(String item) { this.item = item; }
    public String getAnswerType() { return answerType; }
    public void setAnswerType(String answerType) { this.answerType = answerType; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getUploadSignUrl() { return uploadSignUrl; }
    public void setUploadSignUrl(String uploadSignUrl) { this.uploadSignUrl = uploadSignUrl; }
    public DateEntity getDateAdded() { return dateAdded; }
    public void setDateAdded(DateEntity dateAdded) { this.dateAdded = dateAdded; }
    public android.graphics.Bitmap getInputBitmap() { return inputBitmap; }
    public void setInputBitmap(android.graphics.Bitmap inputBitmap) { this.inputBitmap = inputBitmap; }
    public List<ChecklistEntity> getSignOff() { return signOff; }
    public void setSignOff(List<ChecklistEntity> signOff) { this.signOff = signOff; }
    public List<ChecklistEntity> getChecklist() { return checklist; }
    public void setChecklist(List<ChecklistEntity> checklist) { this.checklist = checklist; }
}
