/*
 * Holds one meeting record as a value object with public final fields. The fields cover people
 * attending or sending apologies, nested meetings for staff agendas, and two parallel lists of
 * required staff ids and names. It implements Android's Parcelable, and writeToParcel lays the
 * fields out by position only, so whatever reads them back must take them in the same order.
 * equals, hashCode and toString each cover all seventeen fields.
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

public final class MeetingModel implements Parcelable {

    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild instances from a
     * Parcel. The integer passed to ModelCreator is 8 here and differs for each model class in
     * this package.
     */
    public static final Parcelable.Creator<MeetingModel> CREATOR = new ModelCreator(8);

    /**
     * Stores every argument as given, with no copies and no null checks, so each list stays shared
     * with the caller. A change the caller makes to one of those lists shows up here and alters
     * hashCode.
     */
    public MeetingModel(String id, String title, String staff, String staffId, String meetingTime,
                        String notes, String meetingDate, String mediaUrl, String agenda,
                        String nextMeeting, String minutes, Date dateAdded,
                        List<UserModel> attending,
                        List<UserModel> apologies,
                        List<MeetingModel> staffAgendas,
                        List<String> staffRequireIds,
                        List<String> staffRequireNames) {
        this.id = id;
        this.title = title;
        this.staff = staff;
        this.staffId = staffId;
        this.meetingTime = meetingTime;
        this.notes = notes;
        this.meetingDate = meetingDate;
        this.mediaUrl = mediaUrl;
        this.agenda = agenda;
        this.nextMeeting = nextMeeting;
        this.minutes = minutes;
        this.dateAdded = dateAdded;
        this.attending = attending;
        this.apologies = apologies;
        this.staffAgendas = staffAgendas;
        this.staffRequireIds = staffRequireIds;
        this.staffRequireNames = staffRequireNames;
    }

    public final String id;

    public final String title;

    public final String staff;

    public final String staffId;

    public final String meetingTime;

    public final String notes;

    public final String meetingDate;

    public final String mediaUrl;

    public final String agenda;

    public final String nextMeeting;

    public final String minutes;

    public final Date dateAdded;

    public final List<UserModel> attending;

    public final List<UserModel> apologies;

    /**
     * Nested meetings of this same type. writeToParcel writes each one with this very method, so
     * every entry adds a full meeting layout inline.
     */
    public final List<MeetingModel> staffAgendas;

    /**
     * Kept beside staffRequireNames as a separate list. Nothing here checks that the two lists
     * have the same size.
     */
    public final List<String> staffRequireIds;

    public final List<String> staffRequireNames;

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: each step adds the next
        // field's hash to the running result and multiplies by 31. id is dereferenced directly, so
        // a null id makes hashCode throw NullPointerException.
        int result = id.hashCode() * 31;
        result = JsonUtils.combineHash(title, result, 31);
        result = JsonUtils.combineHash(staff, result, 31);
        result = JsonUtils.combineHash(staffId, result, 31);
        result = JsonUtils.combineHash(meetingTime, result, 31);
        result = JsonUtils.combineHash(notes, result, 31);
        // A null meetingDate counts as 0. From a running result of 5, a null date gives (5 + 0) *
        // 31 = 155.
        result = (result + (meetingDate == null ? 0 : meetingDate.hashCode())) * 31;
        result = JsonUtils.combineHash(mediaUrl, result, 31);
        result = JsonUtils.combineHash(agenda, result, 31);
        result = JsonUtils.combineHash(nextMeeting, result, 31);
        result = JsonUtils.combineHash(minutes, result, 31);
        result = (result + (dateAdded == null ? 0 : dateAdded.hashCode())) * 31;
        result = uj_2.o(attending, result, 31);
        result = uj_2.o(apologies, result, 31);
        result = uj_2.o(staffAgendas, result, 31);
        result = uj_2.o(staffRequireIds, result, 31);
        // The last field is added without the trailing multiply. Like id, it is dereferenced
        // directly, so a null staffRequireNames throws here.
        return staffRequireNames.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The final field value and the closing ")" are handed to JsonUtils.finishToString, which
        // completes the builder.
        return JsonUtils.finishToString(new StringBuilder("MeetingModel(id=").append(id).append(", title=").append(title)
                .append(", staff=").append(staff).append(", staffId=").append(staffId).append(", meetingTime=")
                .append(meetingTime).append(", notes=").append(notes).append(", meetingDate=").append(meetingDate)
                .append(", mediaUrl=").append(mediaUrl).append(", agenda=").append(agenda).append(", nextMeeting=")
                .append(nextMeeting).append(", minutes=").append(minutes).append(", dateAdded=").append(dateAdded)
                .append(", attending=").append(attending).append(", apologies=").append(apologies)
                .append(", staffAgendas=").append(staffAgendas).append(", staffRequireIds=").append(staffRequireIds)
                .append(", staffRequireNames="), staffRequireNames, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // A Parcel carries no field tags, so this write order is the format. It is eleven strings,
        // then the Date as a Serializable, then three model lists, then two string lists.
        // Reordering or adding a write must be matched in the reading code, or every later field
        // is read out of place.
        out.writeString(id);
        out.writeString(title);
        out.writeString(staff);
        out.writeString(staffId);
        out.writeString(meetingTime);
        out.writeString(notes);
        out.writeString(meetingDate);
        out.writeString(mediaUrl);
        out.writeString(agenda);
        out.writeString(nextMeeting);
        out.writeString(minutes);
        out.writeSerializable(dateAdded);
        // Each list is written as its size followed by its elements
        Iterator attendingIterator = JsonUtils.writeSizeAndIterate(attending, out);
        // Each UserModel writes itself with its own writeToParcel and the same flags. The reader
        // must rebuild that many UserModel entries in a row, using the size written just before.
        while (attendingIterator.hasNext()) {
            ((UserModel) attendingIterator.next()).writeToParcel(out, flags);
        }
        Iterator apologiesIterator = JsonUtils.writeSizeAndIterate(apologies, out);
        while (apologiesIterator.hasNext()) {
            ((UserModel) apologiesIterator.next()).writeToParcel(out, flags);
        }
        Iterator agendasIterator = JsonUtils.writeSizeAndIterate(staffAgendas, out);
        // Nested meetings recurse into this method, so each one's own nested agendas are also laid
        // out inline at this point.
        while (agendasIterator.hasNext()) {
            ((MeetingModel) agendasIterator.next()).writeToParcel(out, flags);
        }
        // The two required-staff lists use Parcel's built-in string-list writer rather than the
        // size-and-iterate helper used for the model lists above.
        out.writeStringList(staffRequireIds);
        out.writeStringList(staffRequireNames);
    }

    @Override
    public final int describeContents() {
        // Returning 0 follows the Parcelable contract and declares no special contents such as
        // file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        // Same-reference shortcut. After it, each field is checked with jb1.a in the order
        // hashCode folds them, and the method returns false at the first mismatch.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof MeetingModel)) {
            return false;
        }
        MeetingModel model = (MeetingModel) o;
        if (!jb1.a(id, model.id)) {
            return false;
        }
        if (!jb1.a(title, model.title)) {
            return false;
        }
        if (!jb1.a(staff, model.staff)) {
            return false;
        }
        if (!jb1.a(staffId, model.staffId)) {
            return false;
        }
        if (!jb1.a(meetingTime, model.meetingTime)) {
            return false;
        }
        if (!jb1.a(notes, model.notes)) {
            return false;
        }
        if (!jb1.a(meetingDate, model.meetingDate)) {
            return false;
        }
        if (!jb1.a(mediaUrl, model.mediaUrl)) {
            return false;
        }
        if (!jb1.a(agenda, model.agenda)) {
            return false;
        }
        if (!jb1.a(nextMeeting, model.nextMeeting)) {
            return false;
        }
        if (!jb1.a(minutes, model.minutes)) {
            return false;
        }
        if (!jb1.a(dateAdded, model.dateAdded)) {
            return false;
        }
        if (!jb1.a(attending, model.attending)) {
            return false;
        }
        if (!jb1.a(apologies, model.apologies)) {
            return false;
        }
        if (!jb1.a(staffAgendas, model.staffAgendas)) {
            return false;
        }
        if (!jb1.a(staffRequireIds, model.staffRequireIds)) {
            return false;
        }
        if (!jb1.a(staffRequireNames, model.staffRequireNames)) {
            return false;
        }
        return true;
    }
}
