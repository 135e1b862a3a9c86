/*
 * Carries one room's summary from the service: identifiers, counts of children and staff, a ratio
 * flag and lists of children and staff as UserEntity. No member derives any count from the lists
 * or checks them against each other; each accessor just reads or replaces its field, and a missing
 * key leaves 0, false or null.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class RoomEntity extends BaseEntity {
    private String room;
    private String roomId;
    private String roomName;
    /**
     * An int, while roomId is a String; the two are read from separate keys and nothing here
     * relates them.
     */
    private int roomNameId;
    /**
     * These counts are taken from the JSON as sent; none is recomputed from the child or staffs
     * lists, so they can disagree with the list sizes.
     */
    private int totalChildrenInCentre;
    private int totalStaffInRooms;
    private int centreStaffRequirements;
    private int staffReqD;
    private int childrenInRoom;
    private boolean isRatio;
    /**
     * Holds a list of UserEntity, whereas ReportEntity.child is a single String; it is null, not
     * empty, when absent.
     */
    private List<UserEntity> child;
    private List<UserEntity> staffs;
    private String sessionOfCare;
    private String feesMatrixId;
    public String getRoom() { return room; }
    public void setRoom(String room) { this.room = room; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public String getRoomName() { return roomName; }
    public void setRoomName(String roomName) { this.roomName = roomName; }
    public int getRoomNameId() { return roomNameId; }
    public void setRoomNameId(int roomNameId) { this.roomNameId = roomNameId; }
    public int getTotalChildrenInCentre() { return totalChildrenInCentre; }
    public void setTotalChildrenInCentre(int totalChildrenInCentre) { this.totalChildrenInCentre = totalChildrenInCentre; }
    public int getTotalStaffInRooms() { return totalStaffInRooms; }
    public void setTotalStaffInRooms(int totalStaffInRooms) { this.totalStaffInRooms = totalStaffInRooms; }
    public int getCentreStaffRequirements() { return centreStaffRequirements; }
    public void setCentreStaffRequirements(int centreStaffRequirements) { this.centreStaffRequirements = centreStaffRequirements; }
    public int getStaffReqD() { return staffReqD; }
    public void setStaffReqD(int staffReqD) { this.staffReqD = staffReqD; }
    public int getChildrenInRoom() { return childrenInRoom; }
    public void setChildrenInRoom(int childrenInRoom) { this.childrenInRoom = childrenInRoom; }
    public boolean isRatio() { return isRatio; }
    public void setRatio(boolean isRatio) { this.isRatio = isRatio; }
    public List<UserEntity> getChild() { return child; }
    public void setChild(List<UserEntity> child) { this.child = child; }
    public List<UserEntity> getStaffs() { return staffs; }
    public void setStaffs(List<UserEntity> staffs) { this.staffs = staffs; }
    public String getSessionOfCare() { return sessionOfCare; }
    public void setSessionOfCare(String sessionOfCare) { this.sessionOfCare = sessionOfCare; }
    public String getFeesMatrixId() { return feesMatrixId; }
    public void setFeesMatrixId(String feesMatrixId) { this.feesMatrixId = feesMatrixId; }
}
