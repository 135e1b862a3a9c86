package au.com.dortelio.entity;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class PollResultEntity extends BaseEntity {
    private String vote;
    private String userId;
    private String userName;
    private String other;
    public String getVote() { return vote; }
    public void setVote(String vote) { this.vote = vote; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getOther() { return other; }
    public void setOther(String other) { this.other = other; }
}
