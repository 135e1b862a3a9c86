/*
 * Holds one library record: book details, who holds it and its status, a like count and a date. It
 * also holds three nested lists whose elements are this same type. All values are stored as
 * decoded, with plain accessors and no checks.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class LibraryEntity extends BaseEntity {
    /**
     * The ISBN is kept as text, so leading zeros and any non-digit characters survive decoding.
     */
    private String isbnNumber;
    private String title;
    private String description;
    private String author;
    private String thumbnail;
    private String bibKey;
    private String picture;
    private String userId;
    private String status;
    private String user;
    private String review;
    /**
     * A primitive int, so it is 0 when the key is absent. Nothing here ties it to the size of the
     * likes list; a payload with totalLikes 5 and two likes entries keeps both as sent.
     */
    private int totalLikes;
    private DateEntity dateAdded;
    /**
     * The three lists are typed as LibraryEntity, so each nested entry is decoded with this same
     * field set. Keys a nested entry lacks stay null or 0, and nesting goes only as deep as the
     * JSON itself does.
     */
    private List<LibraryEntity> borrowers;
    private List<LibraryEntity> likes;
    private List<LibraryEntity> reviews;
    public String getIsbnNumber() { return isbnNumber; }
    public void setIsbnNumber(String isbnNumber) { this.isbnNumber = isbnNumber; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    public String getBibKey() { return bibKey; }
    public void setBibKey(String bibKey) { this.bibKey = bibKey; }
    public String getPicture() { return picture; }
    public void setPicture(String picture) { this.picture = picture; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getUser() { return user; }
    public void setUser(String user) { this.user = user; }
    public String getReview() { return review; }
    public void setReview(String review) { this.review = review; }
    public int getTotalLikes() { return totalLikes; }
    public void setTotalLikes(int totalLikes) { this.totalLikes = totalLikes; }
    public DateEntity getDateAdded() { return dateAdded; }
    public void setDateAdded(DateEntity dateAdded) { this.dateAdded = dateAdded; }
    /**
     * Returns the stored list itself, so callers that modify it change this entity.
     */
    public List<LibraryEntity> getBorrowers() { return borrowers; }
    public void setBorrowers(List<LibraryEntity> borrowers) { this.borrowers = borrowers; }
    public List<LibraryEntity> getLikes() { return likes; }
    public void setLikes(List<LibraryEntity> likes) { this.likes = likes; }
    public List<LibraryEntity> getReviews() { return reviews; }
    public void setReviews(List<LibraryEntity> reviews) { this.reviews = reviews; }
}
