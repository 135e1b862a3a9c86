/*
 * Describes one room in final fields: four id and name strings, six ints, an active flag, lists of
 * child and staff UserModels and two further strings. It also writes the room to an Android
 * Parcel. Rooms come from the full constructor, from the no-argument constructor with empty
 * values, or from copy, which takes each field from an existing room or from its arguments under a
 * bit mask. getDisplayName prefers a string resource to roomName, while getName and toString
 * return roomName alone. writeToParcel writes the scalars, then each list's UserModel entries,
 * then the last two strings, and a reader has to take them back in that order.
 */
package au.com.dortelio.domain.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.JsonUtils;

import model.ModelCreator;

public final class RoomModel extends BaseModel implements Cloneable {

    public final String id;
    public final String room;
    public final String roomId;
    public final String roomName;
    public final int nameResId;
    public final int capacity;
    public final int minAgeMonths;
    public final int maxAgeMonths;
    public final int staffRatio;
    public final int sortOrder;
    public final boolean isActive;
    public final List<UserModel> children;
    public final List<UserModel> staffs;
    public final String sessionOfCare;
    public final String feesMatrixId;
    /**
     * Rebuilds rooms from a Parcel through ModelCreator with the argument 22; it has to read the
     * layout writeToParcel produces.
     */
    public static final Parcelable.Creator<RoomModel> CREATOR = new ModelCreator(22);


    public RoomModel() {
        // Default room: empty strings, all six ints 0, inactive, and a fresh empty list for
        // children and for staffs.
        this("", "", "", "", 0, 0, 0, 0, 0, 0, false, new ArrayList(), new ArrayList(), "", "");
    }

    /**
     * Copies a room. Each bit of {@code mask} that is set takes that field from {@code model}
     * instead of the argument; fields without an argument fall back to empty, 0 or false.
     */
    public static RoomModel copy(RoomModel model, String id, String roomId, String roomName, int nameResId, String sessionOfCare, String feesMatrixId, int mask) {
        // For example, mask 0x6 keeps model's room and roomId and takes id, roomName, nameResId,
        // sessionOfCare and feesMatrixId from the arguments. All other fields go to 0, false or
        // empty. Mask 0x7FFF takes all fifteen fields from model.
        String newId = (mask & 1) != 0 ? model.id : id;
        // room, children and staffs have no argument. With bit 0x2, 0x800 or 0x1000 clear, they
        // reach the checks below as an empty string or an empty list.
        String room = (mask & 2) != 0 ? model.room : "";
        String newRoomId = (mask & 4) != 0 ? model.roomId : roomId;
        String newRoomName = (mask & 8) != 0 ? model.roomName : roomName;
        int newNameResId = (mask & 0x10) != 0 ? model.nameResId : nameResId;
        // With mask 0x20, capacity is copied from model while minAgeMonths, maxAgeMonths,
        // staffRatio, sortOrder and isActive become 0 or false.
        int capacity = (mask & 0x20) != 0 ? model.capacity : 0;
        int minAgeMonths = (mask & 0x40) != 0 ? model.minAgeMonths : 0;
        int maxAgeMonths = (mask & 0x80) != 0 ? model.maxAgeMonths : 0;
        int staffRatio = (mask & 0x100) != 0 ? model.staffRatio : 0;
        int sortOrder = (mask & 0x200) != 0 ? model.sortOrder : 0;
        boolean isActive = (mask & 0x400) != 0 ? model.isActive : false;
        // Taken lists are the same List objects as in model, so the new room and model share
        // children or staffs when bit 0x800 or 0x1000 is set.
        List<UserModel> children = (mask & 0x800) != 0 ? model.children : new ArrayList<UserModel>();
        List<UserModel> staffs = (mask & 0x1000) != 0 ? model.staffs : new ArrayList<UserModel>();
        String newSessionOfCare = (mask & 0x2000) != 0 ? model.sessionOfCare : sessionOfCare;
        String newFeesMatrixId = (mask & 0x4000) != 0 ? model.feesMatrixId : feesMatrixId;
        jb1.h(newId, "id");
        jb1.h(room, "room");
        jb1.h(newRoomId, "roomId");
        jb1.h(newRoomName, "roomName");
        jb1.h(children, "child");
        jb1.h(staffs, "staffs");
        jb1.h(newSessionOfCare, "sessionOfCare");
        jb1.h(newFeesMatrixId, "feesMatrixId");
        return new RoomModel(newId, room, newRoomId, newRoomName, newNameResId, capacity, minAgeMonths, maxAgeMonths, staffRatio, sortOrder, isActive, children, staffs, newSessionOfCare, newFeesMatrixId);
    }

    /** copy under the Kotlin default-argument name some callers use. */
    public static RoomModel copy$default(RoomModel model, String id, String roomId, String roomName, int nameResId, String sessionOfCare, String feesMatrixId, int mask) {
        return copy(model, id, roomId, roomName, nameResId, sessionOfCare, feesMatrixId, mask);
    }

    /**
     * Returns roomName as stored and ignores nameResId; getDisplayName gives the resource text.
     */
    public final String getName() { return roomName; }

    public final String getDisplayName(Context context) {
        jb1.h(context, "context");
        // A positive nameResId wins and is resolved through context.getString. An id of 0 or below
        // falls back to roomName, so the default room, whose nameResId is 0, shows its empty
        // roomName.
        return this.nameResId > 0 ? context.getString(this.nameResId) : this.roomName;
    }

    /**
     * Every String and List argument goes through jb1.h with its field name, the lists under the
     * labels child and staffs; the ints and isActive are stored as given.
     */
    public RoomModel(String id, String room, String roomId, String roomName, int nameResId, int capacity, int minAgeMonths, int maxAgeMonths, int staffRatio, int sortOrder, boolean isActive, List<UserModel> children, List<UserModel> staffs, String sessionOfCare, String feesMatrixId) {
        jb1.h(id, "id");
        this.id = id;
        jb1.h(room, "room");
        jb1.h(roomId, "roomId");
        jb1.h(roomName, "roomName");
        jb1.h(children, "child");
        jb1.h(staffs, "staffs");
        jb1.h(sessionOfCare, "sessionOfCare");
        jb1.h(feesMatrixId, "feesMatrixId");
        this.room = room;
        this.roomId = roomId;
        this.roomName = roomName;
        this.nameResId = nameResId;
        this.capacity = capacity;
        this.minAgeMonths = minAgeMonths;
        this.maxAgeMonths = maxAgeMonths;
        this.staffRatio = staffRatio;
        this.sortOrder = sortOrder;
        this.isActive = isActive;
        this.children = children;
        this.staffs = staffs;
        this.sessionOfCare = sessionOfCare;
        this.feesMatrixId = feesMatrixId;
    }

    @Override
    public final String toString() {
        // Only roomName is printed, so two rooms that differ in every other field give the same
        // string.
        return this.roomName;
    }

    /** The room picked in a room list (BaseModel.selected). */
    public boolean isSelected() {
        return selected;
    }

    @Override
    public final Object clone() {
        try {
            // Any throwable from super.clone, checked or not, leaves through rethrow unchanged, so
            // this method needs no throws clause.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = JsonUtils.mixHash(this.room, result, 31);
        result = JsonUtils.mixHash(this.roomId, result, 31);
        // The six ints are added raw between multiplies by 31. With roomName folded to r,
        // nameResId 0 and capacity 2, the steps give (r + 0) * 31 + 2, then that times 31 plus
        // minAgeMonths, and so on.
        result = ((((((JsonUtils.mixHash(this.roomName, result, 31) + this.nameResId) * 31 + this.capacity) * 31 + this.minAgeMonths) * 31 + this.maxAgeMonths) * 31 + this.staffRatio) * 31 + this.sortOrder) * 31;
        result = (result + (this.isActive ? 1 : 0)) * 31;
        result = uj_2.o(this.children, result, 31);
        result = uj_2.o(this.staffs, result, 31);
        result = JsonUtils.mixHash(this.sessionOfCare, result, 31);
        return this.feesMatrixId.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomModel)) {
            return false;
        }
        RoomModel roomModel = (RoomModel)o;
        // Compares the same fifteen fields hashCode uses. selected from BaseModel is in neither,
        // so two rooms that differ only in selection are equal.
        return jb1.a(this.id, roomModel.id) && jb1.a(this.room, roomModel.room) && jb1.a(this.roomId, roomModel.roomId) && jb1.a(this.roomName, roomModel.roomName) && this.nameResId == roomModel.nameResId && this.capacity == roomModel.capacity && this.minAgeMonths == roomModel.minAgeMonths && this.maxAgeMonths == roomModel.maxAgeMonths && this.staffRatio == roomModel.staffRatio && this.sortOrder == roomModel.sortOrder && this.isActive == roomModel.isActive && jb1.a(this.children, roomModel.children) && jb1.a(this.staffs, roomModel.staffs) && jb1.a(this.sessionOfCare, roomModel.sessionOfCare) && jb1.a(this.feesMatrixId, roomModel.feesMatrixId);
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        jb1.h(out, "out");
        out.writeString(this.id);
        out.writeString(this.room);
        out.writeString(this.roomId);
        out.writeString(this.roomName);
        out.writeInt(this.nameResId);
        out.writeInt(this.capacity);
        out.writeInt(this.minAgeMonths);
        out.writeInt(this.maxAgeMonths);
        out.writeInt(this.staffRatio);
        out.writeInt(this.sortOrder);
        out.writeInt(this.isActive ? 1 : 0);
        // Each element the iterator from JsonUtils.writeSizeAndIterate yields is cast to UserModel
        // and written in place with the same flags, so a reader has to rebuild the children before
        // the staffs.
        Iterator iterator = JsonUtils.writeSizeAndIterate(this.children, out);
        while (iterator.hasNext()) {
            ((UserModel) iterator.next()).writeToParcel(out, i);
        }
        Iterator staffIterator = JsonUtils.writeSizeAndIterate(this.staffs, out);
        while (staffIterator.hasNext()) {
            ((UserModel) staffIterator.next()).writeToParcel(out, i);
        }
        // The two trailing strings come after both lists, so a reader reaches them only after
        // consuming every UserModel entry.
        out.writeString(this.sessionOfCare);
        out.writeString(this.feesMatrixId);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the compiler asks for no throws
        // clause. The RuntimeException return type lets clone write throw rethrow(thrown), so the
        // compiler sees that branch end there.
        throw (T) thrown;
    }

}
