/*
 * Represents a book entry with user, status, review, like and borrower data, and supplies value
 * equality, a readable string form and a mask-driven copy. The full constructor rejects only a
 * null id and stores every other value as given. The no-arg constructor fills in empty strings,
 * zero likes, and null for the date and lists. copy builds a new record field by field from an
 * existing one, the caller's arguments or defaults, and requires all twelve strings to end up
 * non-null.
 */
package au.com.dortelio.domain.model;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class LibraryModel extends BaseModel {
    public final String id;
    public final String isbnNumber;
    public final String title;
    public final String description;
    public final String author;
    public final String thumbnail;
    public final String bibKey;
    public final String picture;
    public final String userId;
    public final String status;
    public final String user;
    public final String review;
    public final int totalLikes;
    public final Date dateAdded;
    /**
     * borrowers and likes are raw Lists, so nothing checks their element types; likes is the only
     * field here that can be reassigned.
     */
    public final List borrowers;
    public List likes;

    /** The book is this user's own loan: the mark the details' binding keeps (expanded), its button "Return this book". */
    public boolean isBorrowed() {
        // expanded comes from BaseModel and is left out of equals, hashCode and toString, so two
        // records that differ only in this mark compare equal.
        return expanded;
    }

    public LibraryModel() {
        // Supplies twelve empty strings, so hashCode can use each string directly, plus 0 likes
        // and null for the date and both lists.
        this("", "", "",
                "", "", "",
                "", "", "",
                "", "", "", 0, null, null, null);
    }

    public LibraryModel(String id, String isbnNumber, String title, String description, String author,
                        String thumbnail, String bibKey, String picture, String userId, String status,
                        String user, String review, int totalLikes, Date dateAdded, List borrowers,
                        List likes) {
        super();
        // id is the only argument rejected when null; every other reference, including the lists,
        // is stored as given and shared with the caller.
        if (id == null) {
            throw new NullPointerException("id");
        }
        this.id = id;
        this.isbnNumber = isbnNumber;
        this.title = title;
        this.description = description;
        this.author = author;
        this.thumbnail = thumbnail;
        this.bibKey = bibKey;
        this.picture = picture;
        this.userId = userId;
        this.status = status;
        this.user = user;
        this.review = review;
        this.totalLikes = totalLikes;
        this.dateAdded = dateAdded;
        this.borrowers = borrowers;
        this.likes = likes;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all sixteen fields declared here, totalLikes by value and the rest through
        // Objects.equals, so two null lists or dates count as equal.
        if (this == other)
            return true;
        if (!(other instanceof LibraryModel))
            return false;
        LibraryModel that = (LibraryModel) other;

        if (!Objects.equals(this.id, that.id))
            return false;
        if (!Objects.equals(this.isbnNumber, that.isbnNumber))
            return false;
        if (!Objects.equals(this.title, that.title))
            return false;
        if (!Objects.equals(this.description, that.description))
            return false;
        if (!Objects.equals(this.author, that.author))
            return false;
        if (!Objects.equals(this.thumbnail, that.thumbnail))
            return false;
        if (!Objects.equals(this.bibKey, that.bibKey))
            return false;
        if (!Objects.equals(this.picture, that.picture))
            return false;
        if (!Objects.equals(this.userId, that.userId))
            return false;
        if (!Objects.equals(this.status, that.status))
            return false;
        if (!Objects.equals(this.user, that.user))
            return false;
        if (!Objects.equals(this.review, that.review))
            return false;
        if (this.totalLikes != that.totalLikes)
            return false;
        if (!Objects.equals(this.dateAdded, that.dateAdded))
            return false;
        if (!Objects.equals(this.borrowers, that.borrowers))
            return false;
        if (!Objects.equals(this.likes, that.likes))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same sixteen fields as equals with the 31 multiplier. Each string's hashCode is
        // called directly, while dateAdded, borrowers and likes add 0 when null. The no-arg
        // instance hashes to 0, since twelve empty strings, zero likes and three nulls each add 0.
        int result = id.hashCode();
        result = 31 * result + isbnNumber.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + author.hashCode();
        result = 31 * result + thumbnail.hashCode();
        result = 31 * result + bibKey.hashCode();
        result = 31 * result + picture.hashCode();
        result = 31 * result + userId.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + user.hashCode();
        result = 31 * result + review.hashCode();
        result = (result * 31) + totalLikes;
        result = 31 * result + (dateAdded == null ? 0 : dateAdded.hashCode());
        result = 31 * result + (borrowers == null ? 0 : borrowers.hashCode());
        result = 31 * result + (likes == null ? 0 : likes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order; null values print as null.
        StringBuilder buf = new StringBuilder();
        buf.append("LibraryModel(id=");
        buf.append(id);
        buf.append(", isbnNumber=");
        buf.append(isbnNumber);
        buf.append(", title=");
        buf.append(title);
        buf.append(", description=");
        buf.append(description);
        buf.append(", author=");
        buf.append(author);
        buf.append(", thumbnail=");
        buf.append(thumbnail);
        buf.append(", bibKey=");
        buf.append(bibKey);
        buf.append(", picture=");
        buf.append(picture);
        buf.append(", userId=");
        buf.append(userId);
        buf.append(", status=");
        buf.append(status);
        buf.append(", user=");
        buf.append(user);
        buf.append(", review=");
        buf.append(review);
        buf.append(", totalLikes=");
        buf.append(totalLikes);
        buf.append(", dateAdded=");
        buf.append(dateAdded);
        buf.append(", borrowers=");
        buf.append(borrowers);
        buf.append(", likes=");
        buf.append(likes);
        return buf.append(")").toString();
    }

    // A set bit in mask keeps the item's own value for that field.
    public static LibraryModel copy(LibraryModel item, String isbnNumber, String title,
                                    String description, String author, String thumbnail, String bibKey, String userId, int mask) {
        // Bits 1 through 32768 (positions 0 to 15) follow the sixteen fields in declaration order,
        // and higher bits are ignored. id, picture, status, user and review have no argument, so a
        // clear bit gives null and the checks below throw; those five bits must always be set.
        String newId = ((mask & 1) != 0) ? item.id : null;
        String newIsbnNumber = ((mask & 2) != 0) ? item.isbnNumber : isbnNumber;
        String newTitle = ((mask & 4) != 0) ? item.title : title;
        String newDescription = ((mask & 8) != 0) ? item.description : description;
        String newAuthor = ((mask & 16) != 0) ? item.author : author;
        String newThumbnail = ((mask & 32) != 0) ? item.thumbnail : thumbnail;
        String newBibKey = ((mask & 64) != 0) ? item.bibKey : bibKey;
        String newPicture = ((mask & 128) != 0) ? item.picture : null;
        String newUserId = ((mask & 256) != 0) ? item.userId : userId;
        String newStatus = ((mask & 512) != 0) ? item.status : null;
        String newUser = ((mask & 1024) != 0) ? item.user : null;
        String newReview = ((mask & 2048) != 0) ? item.review : null;
        // A clear bit resets totalLikes to 0 and dateAdded, borrowers or likes to null. These four
        // are not checked, so resetting them is allowed.
        int newTotalLikes = ((mask & 4096) != 0) ? item.totalLikes : 0;
        Date newDateAdded = ((mask & 8192) != 0) ? item.dateAdded : null;
        // Kept lists are the same List objects as in item, so later changes through either record
        // show in both.
        List newBorrowers = ((mask & 16384) != 0) ? item.borrowers : null;
        List newLikes = ((mask & 32768) != 0) ? item.likes : null;
        // Example: mask 65535 keeps every field of item. Mask 65531 (65535 minus 4) keeps all but
        // title, which then comes from the title argument and must be non-null. Mask 0 throws here
        // at once because newId is null.
        if (newId == null) {
            throw new NullPointerException("id");
        }
        if (newIsbnNumber == null) {
            throw new NullPointerException("isbnNumber");
        }
        if (newTitle == null) {
            throw new NullPointerException("title");
        }
        if (newDescription == null) {
            throw new NullPointerException("description");
        }
        if (newAuthor == null) {
            throw new NullPointerException("author");
        }
        if (newThumbnail == null) {
            throw new NullPointerException("thumbnail");
        }
        if (newBibKey == null) {
            throw new NullPointerException("bibKey");
        }
        if (newPicture == null) {
            throw new NullPointerException("picture");
        }
        if (newUserId == null) {
            throw new NullPointerException("userId");
        }
        if (newStatus == null) {
            throw new NullPointerException("status");
        }
        if (newUser == null) {
            throw new NullPointerException("user");
        }
        if (newReview == null) {
            throw new NullPointerException("review");
        }
        // Nothing here carries the inherited expanded mark over from item to the new record.
        return new LibraryModel(newId, newIsbnNumber, newTitle, newDescription, newAuthor, newThumbnail,
                newBibKey, newPicture, newUserId, newStatus, newUser, newReview, newTotalLikes, newDateAdded,
                newBorrowers, newLikes);
    }
}
