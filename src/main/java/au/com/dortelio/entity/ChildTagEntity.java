package au.com.dortelio.entity;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class ChildTagEntity extends BaseEntity {
    private String tag;
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
}
