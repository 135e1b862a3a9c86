/*
 * Stores a device-kept account as one Room row per id, with name, email and password columns. The
 * constructor fills all five fields at once, and the setters let them change afterwards.
 */
package au.com.dortelio.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A signed-in account kept on the device (Room table tblAccount), so the settings screen can list
 * the accounts and switch between them.
 */
@Entity(tableName = "tblAccount")
public class DbAccountEntity {
    /**
     * Room uses id as the table's primary key, so no two rows can share an id.
     */
    @PrimaryKey
    private String id;
    private String firstName;
    private String surname;
    private String email;
    private String password;

    /**
     * The parameter names match the fields, which lets Room build rows through this constructor
     * when reading.
     */
    public DbAccountEntity(String id, String firstName, String surname, String email, String password) {
        this.id = id;
        this.firstName = firstName;
        this.surname = surname;
        this.email = email;
        this.password = password;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getSurname() { return surname; }
    public void setSurname(String surname) { this.surname = surname; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
}
