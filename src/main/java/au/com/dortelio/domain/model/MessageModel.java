/*
 * Holds one posted message: its author, text, optional media, like count and pin flag. It also
 * holds lists of tagged staff, comments, likes and read confirmations. It implements Android's
 * Parcelable for transfer. Most fields are final, but likes, pendingText and isFlagged can change
 * after construction. writeToParcel, equals, hashCode and toString all cover the fourteen
 * constructor fields. pendingText and isFlagged appear in none of them, so two messages that
 * differ only there compare equal, and those values are not carried through a parcel.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.JsonUtils;

import model.ModelCreator;

public final class MessageModel implements Parcelable {

    /**
     * This is the CREATOR that the Parcelable contract requires. The ModelCreator argument is 9
     * here, unlike the values the other models pass.
     */
    public static final Parcelable.Creator<MessageModel> CREATOR = new ModelCreator(9);

    /**
     * Arguments are stored as given, lists included, with no copying. pendingText starts as an
     * empty string and isFlagged keeps the default false.
     */
    public MessageModel(String id, String userId, String userName, String post, String mediaUrl,
                        int likes, boolean isPinned, Date dateAdded, List<String> staffIds,
                        List<String> staffNames,
                        List<CommentModel> allComments,
                        List<CommentModel> messageLikes,
                        List<UserModel> readConfirmation,
                        List<CommentModel> messageComments) {
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.post = post;
        this.mediaUrl = mediaUrl;
        this.likes = likes;
        this.isPinned = isPinned;
        this.dateAdded = dateAdded;
        this.staffIds = staffIds;
        this.staffNames = staffNames;
        this.allComments = allComments;
        this.messageLikes = messageLikes;
        this.readConfirmation = readConfirmation;
        this.messageComments = messageComments;
        this.pendingText = "";
    }

    public final String id;

    public final String userId;

    public final String userName;

    public final String post;

    public final String mediaUrl;

    /**
     * likes is not final, yet equals and hashCode include it. Changing it after the message is
     * placed in a hash-based collection changes its hash.
     */
    public int likes;

    public final boolean isPinned;

    public final Date dateAdded;

    public final List<String> staffIds;

    public final List<String> staffNames;

    public final List<CommentModel> allComments;

    /**
     * These entries are CommentModel objects, not users. writeToParcel writes them with
     * CommentModel's writeToParcel, as it does for the two comment lists.
     */
    public final List<CommentModel> messageLikes;

    public final List<UserModel> readConfirmation;

    public final List<CommentModel> messageComments;

    /**
     * Set to empty by the constructor and writable afterwards. It is left out of equals, hashCode,
     * toString and writeToParcel.
     */
    public String pendingText;

    public boolean isFlagged;

    @Override
    public final int hashCode() {
        // Uses the same fold with multiplier 31 as the other models. id and messageComments are
        // dereferenced directly, so a null in either throws NullPointerException.
        int result = id.hashCode() * 31;
        result = JsonUtils.combineHash(userId, result, 31);
        result = JsonUtils.combineHash(userName, result, 31);
        result = JsonUtils.combineHash(post, result, 31);
        // likes is added as a raw int after mediaUrl's step, before the multiply. The next line
        // counts isPinned as 1 or 0: a running result of 2 with isPinned true becomes (2 + 1) * 31
        // = 93.
        result = (JsonUtils.combineHash(mediaUrl, result, 31) + likes) * 31;
        result = (result + (isPinned ? 1 : 0)) * 31;
        result = (result + (dateAdded == null ? 0 : dateAdded.hashCode())) * 31;
        result = uj_2.o(staffIds, result, 31);
        result = uj_2.o(staffNames, result, 31);
        result = uj_2.o(allComments, result, 31);
        result = uj_2.o(messageLikes, result, 31);
        result = uj_2.o(readConfirmation, result, 31);
        return messageComments.hashCode() + result;
    }

    @Override
    public final String toString() {
        return JsonUtils.finishToString(new StringBuilder("MessageModel(id=").append(id).append(", userId=").append(userId)
                .append(", userName=").append(userName).append(", post=").append(post).append(", mediaUrl=")
                .append(mediaUrl).append(", likes=").append(likes).append(", isPinned=").append(isPinned)
                .append(", dateAdded=").append(dateAdded).append(", staffIds=").append(staffIds)
                .append(", staffNames=").append(staffNames).append(", allComments=").append(allComments)
                .append(", messageLikes=").append(messageLikes).append(", readConfirmation=")
                .append(readConfirmation).append(", messageComments="), messageComments, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The layout goes by position: five strings, then likes, then isPinned as 1 or 0, then the
        // Date as a Serializable, then two string lists, then four model lists, each written as
        // its size plus its elements. The reader must follow exactly this order.
        out.writeString(id);
        out.writeString(userId);
        out.writeString(userName);
        out.writeString(post);
        out.writeString(mediaUrl);
        out.writeInt(likes);
        out.writeInt(isPinned ? 1 : 0);
        out.writeSerializable(dateAdded);
        out.writeStringList(staffIds);
        out.writeStringList(staffNames);
        // Each list is written as its size followed by its elements
        Iterator commentsIterator = JsonUtils.writeSizeAndIterate(allComments, out);
        while (commentsIterator.hasNext()) {
            ((CommentModel) commentsIterator.next()).writeToParcel(out, flags);
        }
        Iterator likesIterator = JsonUtils.writeSizeAndIterate(messageLikes, out);
        while (likesIterator.hasNext()) {
            ((CommentModel) likesIterator.next()).writeToParcel(out, flags);
        }
        Iterator readIterator = JsonUtils.writeSizeAndIterate(readConfirmation, out);
        // readConfirmation is the one list of UserModel among four model lists. The reader must
        // switch element type for this third list and switch back for the fourth.
        while (readIterator.hasNext()) {
            ((UserModel) readIterator.next()).writeToParcel(out, flags);
        }
        Iterator messageCommentsIterator = JsonUtils.writeSizeAndIterate(messageComments, out);
        while (messageCommentsIterator.hasNext()) {
            ((CommentModel) messageCommentsIterator.next()).writeToParcel(out, flags);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut first, then instanceof, which rejects null. Fields are then checked in
        // hashCode's order, with likes and isPinned compared by != because they are primitives.
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageModel)) {
            return false;
        }
        MessageModel model = (MessageModel) o;
        if (!jb1.a(id, model.id)) {
            return false;
        }
        if (!jb1.a(userId, model.userId)) {
            return false;
        }
        if (!jb1.a(userName, model.userName)) {
            return false;
        }
        if (!jb1.a(post, model.post)) {
            return false;
        }
        if (!jb1.a(mediaUrl, model.mediaUrl)) {
            return false;
        }
        if (likes != model.likes) {
            return false;
        }
        if (isPinned != model.isPinned) {
            return false;
        }
        if (!jb1.a(dateAdded, model.dateAdded)) {
            return false;
        }
        if (!jb1.a(staffIds, model.staffIds)) {
            return false;
        }
        if (!jb1.a(staffNames, model.staffNames)) {
            return false;
        }
        if (!jb1.a(allComments, model.allComments)) {
            return false;
        }
        if (!jb1.a(messageLikes, model.messageLikes)) {
            return false;
        }
        if (!jb1.a(readConfirmation, model.readConfirmation)) {
            return false;
        }
        if (!jb1.a(messageComments, model.messageComments)) {
            return false;
        }
        return true;
    }
}
