/*
 * Holds seven strings (an id, child, childId, status, roomName, roomId and attendanceDate) plus a
 * mutable index, and writes the strings into an Android Parcel in declaration order. equals,
 * hashCode and toString use the seven strings only.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import creators.AttendanceServiceHolder;

import util.JsonUtils;

public final class CasualModel implements Parcelable {

    public static final Parcelable.Creator<CasualModel> CREATOR = new AttendanceServiceHolder(18);
    public final String id;
    public final String child;
    public final String childId;
    public final String status;
    public final String roomName;
    public final String roomId;
    public final String attendanceDate;
    /**
     * index is not written by writeToParcel and plays no part in equals, hashCode or toString, so
     * two instances that differ only in index are equal. The constructor starts it at -1.
     */
    public int index;

    public CasualModel(final String id, final String child, final String childId, final String status, final String roomName, final String roomId, final String attendanceDate) {
        // Every argument is passed to jb1.h with its name before any field is assigned.
        jb1.h(id, "id");
        jb1.h(child, "child");
        jb1.h(childId, "childId");
        jb1.h(status, "status");
        jb1.h(roomName, "roomName");
        jb1.h(roomId, "roomId");
        jb1.h(attendanceDate, "attendanceDate");
        this.id = id;
        this.child = child;
        this.childId = childId;
        this.status = status;
        this.roomName = roomName;
        this.roomId = roomId;
        this.attendanceDate = attendanceDate;
        this.index = -1;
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
        if (!(o instanceof CasualModel)) {
            return false;
        }
        final CasualModel casualModel = (CasualModel)o;
        if (!jb1.a(this.id, casualModel.id)) {
            return false;
        }
        if (!jb1.a(this.child, casualModel.child)) {
            return false;
        }
        if (!jb1.a(this.childId, casualModel.childId)) {
            return false;
        }
        if (!jb1.a(this.status, casualModel.status)) {
            return false;
        }
        if (!jb1.a(this.roomName, casualModel.roomName)) {
            return false;
        }
        if (!jb1.a(this.roomId, casualModel.roomId)) {
            return false;
        }
        if (!jb1.a(this.attendanceDate, casualModel.attendanceDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nests JsonUtils.hashString calls from id outward, seeded with id.hashCode() * 31 and
        // passing 31 each time. attendanceDate's hash is added last, without a further multiply.
        return this.attendanceDate.hashCode() + JsonUtils.hashString(this.roomId, JsonUtils.hashString(this.roomName, JsonUtils.hashString(this.status, JsonUtils.hashString(this.childId, JsonUtils.hashString(this.child, this.id.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        final String id = this.id;
        final String child = this.child;
        final String childId = this.childId;
        final String status = this.status;
        final String roomName = this.roomName;
        final String roomId = this.roomId;
        final String attendanceDate = this.attendanceDate;
        final StringBuilder sb = new StringBuilder("CasualModel(id=");
        sb.append(id);
        sb.append(", child=");
        sb.append(child);
        sb.append(", childId=");
        sb.append(childId);
        sb.append(", status=");
        sb.append(status);
        sb.append(", roomName=");
        sb.append(roomName);
        sb.append(", roomId=");
        sb.append(roomId);
        sb.append(", attendanceDate=");
        // attendanceDate and the closing parenthesis go to JsonUtils.closeWithString, whose result
        // is the returned text.
        return JsonUtils.closeWithString(sb, attendanceDate, ")");
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        jb1.h(parcel, "out");
        // The seven strings in declaration order make up the whole parcel, and index is left out.
        // Whatever reads this parcel must take the strings back in this order.
        parcel.writeString(this.id);
        parcel.writeString(this.child);
        parcel.writeString(this.childId);
        parcel.writeString(this.status);
        parcel.writeString(this.roomName);
        parcel.writeString(this.roomId);
        parcel.writeString(this.attendanceDate);
    }
}
