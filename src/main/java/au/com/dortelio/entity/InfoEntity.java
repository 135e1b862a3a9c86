/*
 * Holds one set of details as flat strings plus a list of session times. It has a getter and
 * setter for each field and no logic of its own. No parsing, trimming or formatting happens here,
 * so readers see each value exactly as it was decoded or last set.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class InfoEntity extends BaseEntity {
    /**
     * No field has an initializer or annotation. Under Gson's default naming, each field name is
     * the JSON key it is filled from. Any key absent from the payload leaves its field null.
     */
    private String uv;
    private String logo;
    private String title;
    private String mediaUrl;
    private String name;
    private String email;
    private String phone;
    private String afterHourContact;
    private String centreAddress;
    private String operatingInfo;
    /**
     * Opening and closing times are raw strings. Nothing here checks their format or that the
     * opening time comes before the closing time.
     */
    private String openingTime;
    private String closingTime;
    private String websiteUrl;
    private String facebookUrl;
    private String acecqa;
    private String welteRexDetails;
    /**
     * Stays null, not empty, when the payload has no sessionTimes key, so callers must check for
     * null before iterating.
     */
    private List<String> sessionTimes;
    public String getUv() { return uv; }
    public void setUv(String uv) { this.uv = uv; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getAfterHourContact() { return afterHourContact; }
    public void setAfterHourContact(String afterHourContact) { this.afterHourContact = afterHourContact; }
    public String getCentreAddress() { return centreAddress; }
    public void setCentreAddress(String centreAddress) { this.centreAddress = centreAddress; }
    public String getOperatingInfo() { return operatingInfo; }
    public void setOperatingInfo(String operatingInfo) { this.operatingInfo = operatingInfo; }
    public String getOpeningTime() { return openingTime; }
    public void setOpeningTime(String openingTime) { this.openingTime = openingTime; }
    public String getClosingTime() { return closingTime; }
    public void setClosingTime(String closingTime) { this.closingTime = closingTime; }
    public String getWebsiteUrl() { return websiteUrl; }
    public void setWebsiteUrl(String websiteUrl) { this.websiteUrl = websiteUrl; }
    public String getFacebookUrl() { return facebookUrl; }
    public void setFacebookUrl(String facebookUrl) { this.facebookUrl = facebookUrl; }
    public String getAcecqa() { return acecqa; }
    public void setAcecqa(String acecqa) { this.acecqa = acecqa; }
    public String getWelteRexDetails() { return welteRexDetails; }
    public void setWelteRexDetails(String welteRexDetails) { this.welteRexDetails = welteRexDetails; }
    /**
     * Returns the stored list itself rather than a copy, and the setter keeps the caller's
     * reference. Changes made through either are seen by every holder of this entity.
     */
    public List<String> getSessionTimes() { return sessionTimes; }
    public void setSessionTimes(List<String> sessionTimes) { this.sessionTimes = sessionTimes; }
}
