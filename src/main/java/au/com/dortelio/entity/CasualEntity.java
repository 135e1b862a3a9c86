package au.com.dortelio.entity;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class CasualEntity extends BaseEntity {
    private String child;
    private String childId;
    private String status;
    private String roomName;
    private String roomId;
    private String attendanceDate;
    private int statusResId = -1; // a booked day keeps its status text; a wait-list entry gets its string id
    public String getChild() { return child; }
    public void setChild(String child) { this.child = child; }
    public String getChildId() { return childId; }
    public void setChildId(String childId) { this.childId = childId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getRoomName() { return roomName; }
    public void setRoomName(String roomName) { this.roomName = roomName; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public String getAttendanceDate() { return attendanceDate; }
    public void setAttendanceDate(String attendanceDate) { this.attendanceDate = attendanceDate; }
    public int getStatusResId() { return statusResId; }
    public void setStatusResId(int statusResId) { this.statusResId = statusResId; }
}
