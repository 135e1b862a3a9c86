package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class ChildDetailEntity extends BaseEntity {
    private UserEntity child;
    private List<ReportEntity> notes;
    private List<ReportEntity> sytalioChanges;
    public UserEntity getChild() { return child; }
    public void setChild(UserEntity child) { this.child = child; }
    public List<ReportEntity> getNotes() { return notes; }
    public void setNotes(List<ReportEntity> notes) { this.notes = notes; }
    public List<ReportEntity> getSytalioChanges() { return sytalioChanges; }
    public void setSytalioChanges(List<ReportEntity> sytalioChanges) { this.sytalioChanges = sytalioChanges; }
}
