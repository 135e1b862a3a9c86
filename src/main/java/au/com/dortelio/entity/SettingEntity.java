/*
 * Carries a settings or document record from the service: text fields, two ints, an expiry
 * DateEntity, a list of UserEntity and a nested Questions object holding five strings. Accessors
 * only read or replace fields, and a key missing from the JSON leaves null or 0.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class SettingEntity extends BaseEntity {
    /**
     * url and mediaUrl below are separate fields filled from separate keys; nothing here prefers
     * one or fills one from the other.
     */
    private String url;
    private String docId;
    private String name;
    private String roomId;
    private String roomName;
    private String title;
    private String document;
    private String folder;
    private String docType;
    private String summary;
    private String notes;
    private String mediaUrl;
    /**
     * Both ints are 0 when the key is absent or null, so a 0 there does not prove the service sent
     * it.
     */
    private int res;
    private int res1;
    /**
     * Null when absent; nothing here compares it with the current time, so any expiry check
     * happens in the caller.
     */
    private DateEntity expiryDate;
    private List<UserEntity> track;
    /**
     * Null when the JSON has no questions object, so a caller needs a null check before reading
     * any of its fields.
     */
    private Questions questions;
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getDocId() { return docId; }
    public void setDocId(String docId) { this.docId = docId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public String getRoomName() { return roomName; }
    public void setRoomName(String roomName) { this.roomName = roomName; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDocument() { return document; }
    public void setDocument(String document) { this.document = document; }
    public String getFolder() { return folder; }
    public void setFolder(String folder) { this.folder = folder; }
    public String getDocType() { return docType; }
    public void setDocType(String docType) { this.docType = docType; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }
    public int getRes() { return res; }
    public void setRes(int res) { this.res = res; }
    public int getRes1() { return res1; }
    public void setRes1(int res1) { this.res1 = res1; }
    public DateEntity getExpiryDate() { return expiryDate; }
    public void setExpiryDate(DateEntity expiryDate) { this.expiryDate = expiryDate; }
    public List<UserEntity> getTrack() { return track; }
    public void setTrack(List<UserEntity> track) { this.track = track; }
    public Questions getQuestions() { return questions; }
    public void setQuestions(Questions questions) { this.questions = questions; }

    /**
     * Static, so an instance needs no enclosing SettingEntity and can be created on its own.
     */
    public static class Questions implements java.io.Serializable {
        /**
         * Exactly five fixed slots; Gson ignores keys with no matching field, so a sixth question
         * in the JSON is dropped, and any slot not sent stays null.
         */
        private String question1;
        private String question2;
        private String question3;
        private String question4;
        private String question5;
        public String getQuestion1() { return question1; }
        public void setQuestion1(String question1) { this.question1 = question1; }
        public String getQuestion2() { return question2; }
        public void setQuestion2(String question2) { this.question2 = question2; }
        public String getQuestion3() { return question3; }
        public void setQuestion3(String question3) { this.question3 = question3; }
        public String getQuestion4() { return question4; }
        public void setQuestion4(String question4) { this.question4 = question4; }
        public String getQuestion5() { return question5; }
        public void setQuestion5(String question5) { this.question5 = question5; }
    }
}
