/*
 * Holds one marketplace listing as strings plus two untyped lists, with plain accessors and no
 * logic.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class MarketEntity extends BaseEntity {
    private String userId;
    private String userName;
    private String title;
    private String description;
    /**
     * The price is text, not a number, so a value such as "12.50" stays a string. Any arithmetic
     * needs parsing by the reader.
     */
    private String price;
    private String category;
    private String status;
    /**
     * The JSON key is the lower-case "mediaurl", unlike mediaUrl in the other entities. Renaming
     * the field would stop it being filled.
     */
    private String mediaurl;
    /**
     * Elements are typed as Object, so Gson fills them with generic values: JSON objects become
     * maps, numbers become Double and strings stay String. Readers must cast each element.
     */
    private List<Object> viewed;
    private List<Object> messageComments;
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getMediaurl() { return mediaurl; }
    public void setMediaurl(String mediaurl) { this.mediaurl = mediaurl; }
    public List<Object> getViewed() { return viewed; }
    public void setViewed(List<Object> viewed) { this.viewed = viewed; }
    public List<Object> getMessageComments() { return messageComments; }
    public void setMessageComments(List<Object> messageComments) { this.messageComments = messageComments; }
}
