package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class EvacuationEntity extends BaseEntity {
    private List<UserEntity> children;
    private List<UserEntity> staff;
    private List<UserEntity> visitors;
    public List<UserEntity> getChildren() { return children; }
    public void setChildren(List<UserEntity> children) { this.children = children; }
    public List<UserEntity> getStaff() { return staff; }
    public void setStaff(List<UserEntity> staff) { this.staff = staff; }
    public List<UserEntity> getVisitors() { return visitors; }
    public void setVisitors(List<UserEntity> visitors) { this.visitors = visitors; }
}
