/*
 * Immutable comment record with nine strings for the comment and its author, an optional dateAdded
 * and a likedBy list. copyWith builds a changed copy from a source model and a bit mask, and the
 * constructor it calls passes every field except dateAdded through jb1.h. equals, hashCode and
 * toString all cover the same eleven fields in declaration order. writeToParcel writes them in
 * that order too, expanding likedBy element by element as UserModel parcels.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import creators.AttendanceServiceHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.JsonUtils;

public final class CommentModel implements Parcelable {
    public static final Parcelable.Creator<CommentModel> CREATOR
            = new AttendanceServiceHolder(23);
    public final String id;
    public final String comment;
    public final String staffId;
    public final String staff;
    public final String username;
    public final String userId;
    public final String userType;
    public final String mediaUrl;
    public final String user;
    public final Date dateAdded;
    /**
     * Raw list. writeToParcel casts each element to UserModel, so any other element type fails
     * with a ClassCastException while parcelling.
     */
    public final List likedBy;

    /**
     * dateAdded starts as null, and it is the only field allowed to be absent; likedBy starts as a
     * new empty list.
     */
    public CommentModel() {
        this("", "", "", "", "", "", "", "", "", null,
                new ArrayList());
    }

    // A set bit in defaults keeps this model's value for the matching field.
    public static CommentModel copyWith(CommentModel commentModel, String newId,
            String newComment, String newStaffId, String newStaff, String newUsername, String newUserId,
            String newUser, Date newDateAdded, int defaults) {
        // Bit values follow field order: id 1, comment 2, staffId 4, staff 8, username 16, userId
        // 32, userType 64, mediaUrl 128, user 256, dateAdded 512, likedBy 1024.
        String id = (defaults & 1) != 0 ? commentModel.id : newId;
        String comment = (defaults & 2) != 0 ? commentModel.comment : newComment;
        String staffId = (defaults & 4) != 0 ? commentModel.staffId : newStaffId;
        String staff = (defaults & 8) != 0 ? commentModel.staff : newStaff;
        String username = (defaults & 16) != 0 ? commentModel.username : newUsername;
        String userId = (defaults & 32) != 0 ? commentModel.userId : newUserId;
        // userType, mediaUrl and likedBy have no parameter, so callers keep them by setting bits
        // 64, 128 and 1024. Example: defaults = 1 + 64 + 128 + 1024 = 1217 keeps id and those
        // three fields and takes comment, staffId, staff, username, userId, user and dateAdded
        // from the arguments.
        String userType = (defaults & 64) != 0 ? commentModel.userType
                : null;
        String mediaUrl = (defaults & 128) != 0 ? commentModel.mediaUrl
                : null;
        String user = (defaults & 256) != 0 ? commentModel.user
                : newUser;
        // dateAdded is the one field not passed to jb1.h below, so a null date copies straight
        // through.
        Date dateAdded = (defaults & 512) != 0 ? commentModel.dateAdded
                : newDateAdded;
        List likedBy = (defaults & 1024) != 0 ? commentModel.likedBy
                : null;
        jb1.h(id, "id");
        jb1.h(comment, "comment");
        jb1.h(staffId, "staffId");
        jb1.h(staff, "staff");
        jb1.h(username, "username");
        jb1.h(userId, "userId");
        jb1.h(userType, "userType");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(user, "user");
        jb1.h(likedBy, "likedBy");
        return new CommentModel(id, comment, staffId, staff,
                username, userId, userType, mediaUrl, user, dateAdded,
                likedBy);
    }

    @Override
    public final int hashCode() {
        // Seeds the result with the id hash times 31. Each of the eight following strings is then
        // passed to JsonUtils.hashStep along with the running result and 31.
        int result = this.id.hashCode() * 31;
        result = JsonUtils.hashStep(this.comment, result, 31);
        result = JsonUtils.hashStep(this.staffId, result, 31);
        result = JsonUtils.hashStep(this.staff, result, 31);
        result = JsonUtils.hashStep(this.username, result, 31);
        result = JsonUtils.hashStep(this.userId, result, 31);
        result = JsonUtils.hashStep(this.userType, result, 31);
        result = JsonUtils.hashStep(this.mediaUrl, result, 31);
        result = JsonUtils.hashStep(this.user, result, 31);
        Date date = this.dateAdded;
        // A null dateAdded adds 0. The likedBy hash is added last, with no further multiply.
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        return this.likedBy.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommentModel(id=");
        sb.append(this.id);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", staffId=");
        sb.append(this.staffId);
        sb.append(", staff=");
        sb.append(this.staff);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userType=");
        sb.append(this.userType);
        sb.append(", mediaUrl=");
        sb.append(this.mediaUrl);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", dateAdded=");
        sb.append(this.dateAdded);
        sb.append(", likedBy=");
        return JsonUtils.appendListAndClose(sb, this.likedBy, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        jb1.h(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.comment);
        parcel.writeString(this.staffId);
        parcel.writeString(this.staff);
        parcel.writeString(this.username);
        parcel.writeString(this.userId);
        parcel.writeString(this.userType);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.user);
        // dateAdded is written as a Serializable, so the CREATOR has to read it back with the
        // matching call at this position.
        parcel.writeSerializable(this.dateAdded);
        // JsonUtils.writeSizeAndIterate is given the list and the parcel before the loop and
        // returns the iterator the loop walks. Each element then writes its own fields using the
        // same flags.
        Iterator it = JsonUtils.writeSizeAndIterate(
                this.likedBy, parcel);
        while (it.hasNext()) {
            ((UserModel) it.next()).writeToParcel(parcel, flags);
        }
    }

    public CommentModel(String id, String comment, String staffId, String staff,
            String username, String userId, String userType, String mediaUrl,
            String user, Date dateAdded, List likedBy) {
        jb1.h(id, "id");
        jb1.h(comment, "comment");
        jb1.h(staffId, "staffId");
        jb1.h(staff, "staff");
        jb1.h(username, "username");
        jb1.h(userId, "userId");
        jb1.h(userType, "userType");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(user, "user");
        jb1.h(likedBy, "likedBy");
        this.id = id;
        this.comment = comment;
        this.staffId = staffId;
        this.staff = staff;
        this.username = username;
        this.userId = userId;
        this.userType = userType;
        this.mediaUrl = mediaUrl;
        this.user = user;
        this.dateAdded = dateAdded;
        // The list is stored as given, not copied, so later changes the caller makes to it alter
        // equals, hashCode and parcel output.
        this.likedBy = likedBy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentModel)) {
            return false;
        }
        CommentModel commentModel = (CommentModel) obj;
        // Fields are compared one by one in declaration order, stopping at the first mismatch.
        // This is the same field set that hashCode mixes.
        if (!jb1.a(this.id, commentModel.id)) {
            return false;
        }
        if (!jb1.a(this.comment, commentModel.comment)) {
            return false;
        }
        if (!jb1.a(this.staffId, commentModel.staffId)) {
            return false;
        }
        if (!jb1.a(this.staff, commentModel.staff)) {
            return false;
        }
        if (!jb1.a(this.username, commentModel.username)) {
            return false;
        }
        if (!jb1.a(this.userId, commentModel.userId)) {
            return false;
        }
        if (!jb1.a(this.userType, commentModel.userType)) {
            return false;
        }
        if (!jb1.a(this.mediaUrl, commentModel.mediaUrl)) {
            return false;
        }
        if (!jb1.a(this.user, commentModel.user)) {
            return false;
        }
        if (!jb1.a(this.dateAdded, commentModel.dateAdded)) {
            return false;
        }
        if (!jb1.a(this.likedBy, commentModel.likedBy)) {
            return false;
        }
        return true;
    }
}
