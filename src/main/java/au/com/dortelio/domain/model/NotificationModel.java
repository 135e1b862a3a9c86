/*
 * Holds one notification as a flat value. It has an id, a notification text, and a long run of
 * string fields named after areas of the app such as post, event, child, roster and tasks. It also
 * has userName, title, action, postId and reflection, a read flag, and two dates. It implements
 * Android's Parcelable with a layout by position of twenty-four strings, an int for isRead and two
 * Serializable dates, so writer and reader must agree on that exact order. Unlike the other models
 * here it has no list fields, and its toString uses plain string concatenation. equals and
 * hashCode cover all twenty-seven fields, including the mutable isRead.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import java.util.Date;

import util.JsonUtils;

import model.ModelCreator;

public final class NotificationModel implements Parcelable {

    /**
     * This is the CREATOR required by the Parcelable contract. Its ModelCreator argument is 10,
     * distinct from the other models' values.
     */
    public static final Parcelable.Creator<NotificationModel> CREATOR = new ModelCreator(10);

    /**
     * Takes all twenty-seven values by position. With so many adjacent String parameters, a call
     * that swaps two of them still compiles, so any caller must match this parameter order
     * exactly.
     */
    public NotificationModel(String id, String notification, String post, String staffMessage,
                             String event, String child,
                             String medication,
                             String incidentReport, String staffDocuments, String usefulDocuments,
                             String roster, String velnoVex,
                             String attendances,
                             String checklist, String excursion, String program, String dalveLix,
                             String tasks, String boards, String userName, String title,
                             String action, String postId, String reflection, boolean isRead, Date scheduleDate,
                             Date createdDate) {
        // Each argument is stored as given, with no null checks. isRead is copied into the only
        // non-final field.
        this.id = id;
        this.notification = notification;
        this.post = post;
        this.staffMessage = staffMessage;
        this.event = event;
        this.child = child;
        this.medication = medication;
        this.incidentReport = incidentReport;
        this.staffDocuments = staffDocuments;
        this.usefulDocuments = usefulDocuments;
        this.roster = roster;
        this.velnoVex = velnoVex;
        this.attendances = attendances;
        this.checklist = checklist;
        this.excursion = excursion;
        this.program = program;
        this.dalveLix = dalveLix;
        this.tasks = tasks;
        this.boards = boards;
        this.userName = userName;
        this.title = title;
        this.action = action;
        this.postId = postId;
        this.reflection = reflection;
        this.isRead = isRead;
        this.scheduleDate = scheduleDate;
        this.createdDate = createdDate;
    }

    /**
     * hashCode dereferences id directly, so a null id throws there, while every other field is
     * hashed in a way that allows null.
     */
    public final String id;

    public final String notification;

    public final String post;

    public final String staffMessage;

    public final String event;

    public final String child;

    public final String medication;

    public final String incidentReport;

    public final String staffDocuments;

    public final String usefulDocuments;

    public final String roster;

    public final String velnoVex;

    public final String attendances;

    public final String checklist;

    public final String excursion;

    public final String program;

    public final String dalveLix;

    public final String tasks;

    public final String boards;

    public final String userName;

    public final String title;

    public final String action;

    public final String postId;

    public final String reflection;

    /**
     * isRead can be flipped after construction. Because equals and hashCode include it, flipping
     * it changes the instance's hash and which copies it equals.
     */
    public boolean isRead;

    public final Date scheduleDate;

    public final Date createdDate;

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31. The explicit ternaries below hash
        // a null field as 0.
        int result = id.hashCode() * 31;
        result = JsonUtils.combineHash(notification, result, 31);
        // A null post adds 0: from a running result of 4 it gives (4 + 0) * 31 = 124, the same as
        // a post whose hashCode is 0.
        result = (result + (post == null ? 0 : post.hashCode())) * 31;
        result = (result + (staffMessage == null ? 0 : staffMessage.hashCode())) * 31;
        result = (result + (event == null ? 0 : event.hashCode())) * 31;
        result = JsonUtils.combineHash(child, result, 31);
        result = JsonUtils.combineHash(medication, result, 31);
        result = JsonUtils.combineHash(incidentReport, result, 31);
        result = (result + (staffDocuments == null ? 0 : staffDocuments.hashCode())) * 31;
        result = (result + (usefulDocuments == null ? 0 : usefulDocuments.hashCode())) * 31;
        result = JsonUtils.combineHash(roster, result, 31);
        result = JsonUtils.combineHash(velnoVex, result, 31);
        result = JsonUtils.combineHash(attendances, result, 31);
        result = JsonUtils.combineHash(checklist, result, 31);
        result = JsonUtils.combineHash(excursion, result, 31);
        result = (result + (program == null ? 0 : program.hashCode())) * 31;
        result = JsonUtils.combineHash(dalveLix, result, 31);
        result = JsonUtils.combineHash(tasks, result, 31);
        result = JsonUtils.combineHash(boards, result, 31);
        result = JsonUtils.combineHash(userName, result, 31);
        result = JsonUtils.combineHash(title, result, 31);
        result = JsonUtils.combineHash(action, result, 31);
        result = JsonUtils.combineHash(postId, result, 31);
        result = JsonUtils.combineHash(reflection, result, 31);
        // isRead adds 1 or 0. A running result of 3 becomes (3 + 1) * 31 = 124 when read and 3 *
        // 31 = 93 when unread.
        result = (result + (isRead ? 1 : 0)) * 31;
        result = (result + (scheduleDate == null ? 0 : scheduleDate.hashCode())) * 31;
        // The last field is added without the trailing multiply. A null createdDate adds 0 here,
        // unlike a null id at the start.
        return result + (createdDate != null ? createdDate.hashCode() : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut, then instanceof, which also rejects null. Fields are then compared in
        // the order hashCode folds them, returning false at the first mismatch.
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationModel)) {
            return false;
        }
        NotificationModel model = (NotificationModel) o;
        if (!jb1.a(id, model.id)) {
            return false;
        }
        if (!jb1.a(notification, model.notification)) {
            return false;
        }
        if (!jb1.a(post, model.post)) {
            return false;
        }
        if (!jb1.a(staffMessage, model.staffMessage)) {
            return false;
        }
        if (!jb1.a(event, model.event)) {
            return false;
        }
        if (!jb1.a(child, model.child)) {
            return false;
        }
        if (!jb1.a(medication, model.medication)) {
            return false;
        }
        if (!jb1.a(incidentReport, model.incidentReport)) {
            return false;
        }
        if (!jb1.a(staffDocuments, model.staffDocuments)) {
            return false;
        }
        if (!jb1.a(usefulDocuments, model.usefulDocuments)) {
            return false;
        }
        if (!jb1.a(roster, model.roster)) {
            return false;
        }
        if (!jb1.a(velnoVex, model.velnoVex)) {
            return false;
        }
        if (!jb1.a(attendances, model.attendances)) {
            return false;
        }
        if (!jb1.a(checklist, model.checklist)) {
            return false;
        }
        if (!jb1.a(excursion, model.excursion)) {
            return false;
        }
        if (!jb1.a(program, model.program)) {
            return false;
        }
        if (!jb1.a(dalveLix, model.dalveLix)) {
            return false;
        }
        if (!jb1.a(tasks, model.tasks)) {
            return false;
        }
        if (!jb1.a(boards, model.boards)) {
            return false;
        }
        if (!jb1.a(userName, model.userName)) {
            return false;
        }
        if (!jb1.a(title, model.title)) {
            return false;
        }
        if (!jb1.a(action, model.action)) {
            return false;
        }
        if (!jb1.a(postId, model.postId)) {
            return false;
        }
        if (!jb1.a(reflection, model.reflection)) {
            return false;
        }
        // isRead is compared by value. Marking one copy read makes it unequal to an otherwise
        // identical unread copy.
        if (isRead != model.isRead) {
            return false;
        }
        if (!jb1.a(scheduleDate, model.scheduleDate)) {
            return false;
        }
        if (!jb1.a(createdDate, model.createdDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Prints every field. String concatenation renders a null field as the text null, so a
        // missing value still shows its label.
        return "NotificationModel(id=" + id + ", notification=" + notification + ", post=" + post
                + ", staffMessage=" + staffMessage + ", event=" + event + ", child=" + child + ", medication="
                + medication + ", incidentReport=" + incidentReport + ", staffDocuments=" + staffDocuments
                + ", usefulDocuments=" + usefulDocuments + ", roster=" + roster + ", velnoVex=" + velnoVex
                + ", attendances=" + attendances + ", checklist=" + checklist + ", excursion=" + excursion
                + ", program=" + program + ", dalveLix=" + dalveLix + ", tasks=" + tasks + ", boards=" + boards
                + ", userName=" + userName + ", title=" + title + ", action=" + action + ", postId=" + postId
                + ", reflection=" + reflection + ", isRead=" + isRead + ", scheduleDate=" + scheduleDate
                + ", createdDate=" + createdDate + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // No tags are written, so this sequence is the format. The reader must take the
        // twenty-four strings in this order, then the int, then the two dates, and a field added
        // to the class must be inserted at the matching place on both sides.
        out.writeString(id);
        out.writeString(notification);
        out.writeString(post);
        out.writeString(staffMessage);
        out.writeString(event);
        out.writeString(child);
        out.writeString(medication);
        out.writeString(incidentReport);
        out.writeString(staffDocuments);
        out.writeString(usefulDocuments);
        out.writeString(roster);
        out.writeString(velnoVex);
        out.writeString(attendances);
        out.writeString(checklist);
        out.writeString(excursion);
        out.writeString(program);
        out.writeString(dalveLix);
        out.writeString(tasks);
        out.writeString(boards);
        out.writeString(userName);
        out.writeString(title);
        out.writeString(action);
        out.writeString(postId);
        out.writeString(reflection);
        // isRead goes into the parcel as 1 for true and 0 for false.
        out.writeInt(isRead ? 1 : 0);
        // Both dates go through writeSerializable, scheduleDate first and createdDate second. The
        // reader must keep that order, or the two dates are swapped on arrival.
        out.writeSerializable(scheduleDate);
        out.writeSerializable(createdDate);
    }
}
