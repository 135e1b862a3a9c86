package au.com.dortelio.entity;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class UnreadMessageEntity extends BaseEntity {
    private int count;
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
