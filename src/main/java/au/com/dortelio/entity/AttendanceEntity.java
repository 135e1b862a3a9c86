/*
 * Holds one attendance record with a sign-in side and a sign-out side, each made of a person's
 * name, that person's id, a signature string and a DateEntity time. It has no setters, so its
 * fields are filled only by reflection when the JSON is read.
 */
package au.com.dortelio.entity;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class AttendanceEntity extends BaseEntity {
    private boolean isAttending;
    private String signInPerson;
    private String signInPersonId;
    private String signatureIn;
    private String signOutPerson;
    private String signOutPersonId;
    private String signatureOut;
    /**
     * The times are millisecond DateEntity values, and a time the JSON leaves out stays null.
     */
    private DateEntity signInTime;
    private DateEntity signOutTime;
    public boolean isAttending() { return isAttending; }
    public String getSignInPerson() { return signInPerson; }
    public String getSignInPersonId() { return signInPersonId; }
    public String getSignatureIn() { return signatureIn; }
    public String getSignOutPerson() { return signOutPerson; }
    public String getSignOutPersonId() { return signOutPersonId; }
    public String getSignatureOut() { return signatureOut; }
    public DateEntity getSignInTime() { return signInTime; }
    public DateEntity getSignOutTime() { return signOutTime; }
}
