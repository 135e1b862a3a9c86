/*
 * Holds one entry made of seven strings, a long time, an int eventType, six flags, two optional
 * dates, a rooms list and an rvsp list of further CalendarModel values, and writes it into an
 * Android Parcel. writeToParcel emits the fields in declaration order and recurses into each
 * nested rvsp entry, so whatever reads the parcel has to take values back in that same sequence.
 * equals and hashCode both take in all nineteen fields, including the eight mutable ones.
 * copy$default builds a new instance by choosing, field by field, between an existing one and
 * supplied values.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import creators.AttendanceServiceHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.JsonUtils;

public final class CalendarModel implements Parcelable {

    /**
     * Android looks up a Parcelable's static CREATOR field to rebuild instances from a Parcel, and
     * values must come back in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CalendarModel> CREATOR = new AttendanceServiceHolder(16);
    public final String id;
    /**
     * day, time, eventType and the five flags isValid, isSun, isToday, hasEvent and isCentreClosed
     * are the only non-final fields. Each of them feeds equals and hashCode, so changing one
     * changes the hash of an instance already held in a hash-based set or map.
     */
    public String day;
    public final String title;
    public final String description;
    public final String attending;
    public final String parentId;
    public final String picture;
    public long time;
    public int eventType;
    public boolean isValid;
    public boolean isSun;
    public boolean isToday;
    public boolean hasEvent;
    public boolean isCentreClosed;
    public final boolean isRsvpReq;
    /**
     * startDate and endDate may be null: the no-argument constructor leaves them null, the
     * constructor does not pass them to jb1.h, and hashCode maps null to 0.
     */
    public final Date startDate;
    public final Date endDate;
    /**
     * rooms elements are cast to RoomModel and rvsp elements to CalendarModel when parcelled, so
     * an element of another type fails at that cast with a ClassCastException.
     */
    public final List rooms;
    public final List rvsp;

    /**
     * Starts every string empty, time and eventType at zero, every flag false and both dates null,
     * and gives both lists fresh empty ArrayLists so no two default instances share a list.
     */
    public CalendarModel() {
        this("", "", "", "", "", "", "", 0L, 0, false, false, false, false, false,
            false, null, null, new ArrayList(), new ArrayList());
    }

    public CalendarModel(final String id, final String day, final String title, final String description, final String attending, final String parentId, final String picture, final long time, final int eventType, final boolean isValid, final boolean isSun, final boolean isToday, final boolean hasEvent, final boolean isCentreClosed, final boolean isRsvpReq,
                         final Date startDate, final Date endDate, final List rooms, final List rvsp) {
        // Each String and List argument goes to jb1.h with its own name before any field is set;
        // the two Dates and the primitives are not passed.
        jb1.h(id, "id");
        jb1.h(day, "day");
        jb1.h(title, "title");
        jb1.h(description, "description");
        jb1.h(attending, "attending");
        jb1.h(parentId, "parentId");
        jb1.h(picture, "picture");
        jb1.h(rooms, "rooms");
        jb1.h(rvsp, "rvsp");
        this.id = id;
        this.day = day;
        this.title = title;
        this.description = description;
        this.attending = attending;
        this.parentId = parentId;
        this.picture = picture;
        this.time = time;
        this.eventType = eventType;
        this.isValid = isValid;
        this.isSun = isSun;
        this.isToday = isToday;
        this.hasEvent = hasEvent;
        this.isCentreClosed = isCentreClosed;
        this.isRsvpReq = isRsvpReq;
        this.startDate = startDate;
        this.endDate = endDate;
        this.rooms = rooms;
        this.rvsp = rvsp;
    }

    /**
     * Each set mask bit keeps that field of calendarModel, with bits in field order from 0x1 for
     * id to 0x40000 for rvsp. Only day, title, description, time, eventType, isValid, startDate
     * and endDate have arguments. A clear bit gives null for id, attending, parentId, picture,
     * rooms and rvsp, and false for isSun through isRsvpReq. For example, 0x7FFFF keeps all
     * nineteen fields, and 0x7FF7D replaces just day (0x2) and time (0x80).
     */
    public static CalendarModel copy$default(CalendarModel calendarModel, final String dayValue, final String titleValue, final String descriptionValue, final long timeValue, final int eventTypeValue, final boolean isValidValue, final Date startDateValue, final Date endDateValue, final int mask) {
        // list stands for rvsp and stays null unless bit 0x40000 copies it from the source.
        List list = null;
        final String id = (mask & 0x1) != 0x0 ? calendarModel.id : null;
        final String day = (mask & 0x2) != 0x0 ? calendarModel.day : dayValue;
        final String title = (mask & 0x4) != 0x0 ? calendarModel.title : titleValue;
        final String description = (mask & 0x8) != 0x0 ? calendarModel.description : descriptionValue;
        final String attending = (mask & 0x10) != 0x0 ? calendarModel.attending : null;
        final String parentId = (mask & 0x20) != 0x0 ? calendarModel.parentId : null;
        final String picture = (mask & 0x40) != 0x0 ? calendarModel.picture : null;
        final long time = (mask & 0x80) != 0x0 ? calendarModel.time : timeValue;
        final int eventType = (mask & 0x100) != 0x0 ? calendarModel.eventType : eventTypeValue;
        final boolean isValid = (mask & 0x200) != 0x0 ? calendarModel.isValid : isValidValue;
        final boolean isSun = (mask & 0x400) != 0x0 ? calendarModel.isSun : false;
        final boolean isToday = (mask & 0x800) != 0x0 ? calendarModel.isToday : false;
        final boolean hasEvent = (mask & 0x1000) != 0x0 ? calendarModel.hasEvent : false;
        final boolean isCentreClosed = (mask & 0x2000) != 0x0 ? calendarModel.isCentreClosed : false;
        final boolean isRsvpReq = (mask & 0x4000) != 0x0 ? calendarModel.isRsvpReq : false;
        final Date startDate = (mask & 0x8000) != 0x0 ? calendarModel.startDate : startDateValue;
        final Date endDate = (mask & 0x10000) != 0x0 ? calendarModel.endDate : endDateValue;
        final List rooms = (mask & 0x20000) != 0x0 ? calendarModel.rooms : null;
        if ((mask & 0x40000) != 0x0) {
            list = calendarModel.rvsp;
        }
        // The chosen values go through the same jb1.h calls the constructor makes, so the
        // constructor sees them a second time.
        jb1.h(id, "id");
        jb1.h(day, "day");
        jb1.h(title, "title");
        jb1.h(description, "description");
        jb1.h(attending, "attending");
        jb1.h(parentId, "parentId");
        jb1.h(picture, "picture");
        jb1.h(rooms, "rooms");
        jb1.h(list, "rvsp");
        return new CalendarModel(id, day, title, description, attending, parentId, picture, time, eventType, isValid, isSun, isToday, hasEvent, isCentreClosed, isRsvpReq, startDate, endDate, rooms, list);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarModel)) {
            return false;
        }
        var other = (CalendarModel)o;
        if (!jb1.a(this.id, other.id)) {
            return false;
        }
        if (!jb1.a(this.day, other.day)) {
            return false;
        }
        if (!jb1.a(this.title, other.title)) {
            return false;
        }
        if (!jb1.a(this.description, other.description)) {
            return false;
        }
        if (!jb1.a(this.attending, other.attending)) {
            return false;
        }
        if (!jb1.a(this.parentId, other.parentId)) {
            return false;
        }
        if (!jb1.a(this.picture, other.picture)) {
            return false;
        }
        if (this.time != other.time) {
            return false;
        }
        if (this.eventType != other.eventType) {
            return false;
        }
        if (this.isValid != other.isValid) {
            return false;
        }
        if (this.isSun != other.isSun) {
            return false;
        }
        if (this.isToday != other.isToday) {
            return false;
        }
        if (this.hasEvent != other.hasEvent) {
            return false;
        }
        if (this.isCentreClosed != other.isCentreClosed) {
            return false;
        }
        if (this.isRsvpReq != other.isRsvpReq) {
            return false;
        }
        if (!jb1.a(this.startDate, other.startDate)) {
            return false;
        }
        if (!jb1.a(this.endDate, other.endDate)) {
            return false;
        }
        if (!jb1.a(this.rooms, other.rooms)) {
            return false;
        }
        if (!jb1.a(this.rvsp, other.rvsp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the seven strings from id outward. id.hashCode() * 31 seeds the innermost
        // JsonUtils.hashString call, and each result becomes the running value for the next field,
        // with 31 passed every time.
        final int stringsHash = JsonUtils.hashString(this.picture,
                JsonUtils.hashString(this.parentId,
                    JsonUtils.hashString(this.attending,
                        JsonUtils.hashString(this.description,
                            JsonUtils.hashString(this.title,
                                JsonUtils.hashString(this.day,
                                    this.id.hashCode() * 31,
                                    31),
                                31),
                            31),
                        31),
                    31),
                31);
        final long time = this.time;
        // The long is folded to an int by xoring its high and low halves. For time = 0x100000005
        // the halves are 1 and 5, giving 4. eventType is then added after a multiply by 31.
        int result = ((stringsHash + (int)(time ^ time >>> 32)) * 31 + this.eventType) * 31;
        // Each flag adds 1 or 0 before the total is multiplied by 31 again, so position matters:
        // swapping two flags that differ changes the hash.
        result = (result + (this.isValid ? 1 : 0)) * 31;
        result = (result + (this.isSun ? 1 : 0)) * 31;
        result = (result + (this.isToday ? 1 : 0)) * 31;
        result = (result + (this.hasEvent ? 1 : 0)) * 31;
        result = (result + (this.isCentreClosed ? 1 : 0)) * 31;
        result = (result + (this.isRsvpReq ? 1 : 0)) * 31;
        // A null date contributes 0, which keeps the hash defined for the nullable dates.
        result = (result + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31;
        result = (result + (this.endDate == null ? 0 : this.endDate.hashCode())) * 31;
        // rooms is passed to uj_2.o with the running result and 31, and rvsp's own hashCode is
        // added last. The int arithmetic wraps on overflow without error.
        return this.rvsp.hashCode() + uj_2.o(this.rooms, result, 31);
    }

    @Override
    public final String toString() {
        final String day = this.day;
        final long time = this.time;
        final int eventType = this.eventType;
        final boolean isValid = this.isValid;
        final boolean isSun = this.isSun;
        final boolean isToday = this.isToday;
        final boolean hasEvent = this.hasEvent;
        final boolean isCentreClosed = this.isCentreClosed;
        final StringBuilder sb = new StringBuilder("CalendarModel(id=");
        JsonUtils.appendAll(sb, this.id, ", day=", day, ", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", attending=");
        sb.append(this.attending);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", picture=");
        sb.append(this.picture);
        sb.append(", time=");
        sb.append(time);
        sb.append(", eventType=");
        sb.append(eventType);
        sb.append(", isValid=");
        sb.append(isValid);
        sb.append(", isSun=");
        sb.append(isSun);
        sb.append(", isToday=");
        sb.append(isToday);
        sb.append(", hasEvent=");
        sb.append(hasEvent);
        sb.append(", isCentreClosed=");
        sb.append(isCentreClosed);
        sb.append(", isRsvpReq=");
        sb.append(this.isRsvpReq);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", rooms=");
        sb.append(this.rooms);
        sb.append(", rvsp=");
        return JsonUtils.closeWithList(sb, this.rvsp, ")");
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        jb1.h(parcel, "out");
        // Parcel values are read back by position, so this write order is the layout; adding,
        // removing or reordering a write needs the same change on the reading side.
        parcel.writeString(this.id);
        parcel.writeString(this.day);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.attending);
        parcel.writeString(this.parentId);
        parcel.writeString(this.picture);
        parcel.writeLong(this.time);
        parcel.writeInt(this.eventType);
        // Each boolean is written as an int, 1 for true and 0 for false, from isValid through
        // isRsvpReq.
        parcel.writeInt((int)(this.isValid ? 1 : 0));
        parcel.writeInt((int)(this.isSun ? 1 : 0));
        parcel.writeInt((int)(this.isToday ? 1 : 0));
        parcel.writeInt((int)(this.hasEvent ? 1 : 0));
        parcel.writeInt((int)(this.isCentreClosed ? 1 : 0));
        parcel.writeInt((int)(this.isRsvpReq ? 1 : 0));
        // Both dates, either of which may be null, are written with writeSerializable.
        parcel.writeSerializable(this.startDate);
        parcel.writeSerializable(this.endDate);
        // Writes the list size, then each element
        final Iterator iterator = JsonUtils.writeSizeAndIterate(this.rooms, parcel);
        // Each rooms element is cast to RoomModel and writes itself into the same parcel, right
        // after the count.
        while (iterator.hasNext()) {
            ((RoomModel)iterator.next()).writeToParcel(parcel, flags);
        }
        // rvsp holds whole CalendarModel values, each written by this same method, so every nested
        // entry's fields and its own two lists follow recursively at this point.
        final Iterator iterator2 = JsonUtils.writeSizeAndIterate(this.rvsp, parcel);
        while (iterator2.hasNext()) {
            ((CalendarModel)iterator2.next()).writeToParcel(parcel, flags);
        }
    }
}
