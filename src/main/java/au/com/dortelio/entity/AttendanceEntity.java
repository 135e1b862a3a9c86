package au.com.dortelio.entity;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class AttendanceEntity extends BaseEntity {
}
