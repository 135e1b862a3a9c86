package au.com.dortelio.entity;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class CheckInResultEntity extends BaseEntity {
    private String message;
    private String userid;
    private String token;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getUserid() { return userid; }
    public void setUserid(String userid) { this.userid = userid; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
