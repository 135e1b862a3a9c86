package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class ChildNonAttendEntity extends BaseEntity {
    private String firstname;
    private String surname;
    private List<RoomEntity> rooms;
    public String getFirstname() { return firstname; }
    public void setFirstname(String firstname) { this.firstname = firstname; }
    public String getSurname() { return surname; }
    public void setSurname(String surname) { this.surname = surname; }
    public List<RoomEntity> getRooms() { return rooms; }
    public void setRooms(List<RoomEntity> rooms) { this.rooms = rooms; }
}
