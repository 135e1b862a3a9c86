/*
 * Holds one diary, excursion or menu entry as a value: twenty strings, a progress float, two
 * resource ids, six flags, three dates and three lists, with hasDocument derived from document in
 * the main constructor. The no-argument constructor gives neutral defaults, and copy$default (also
 * reached through configured) builds a variant from an existing instance plus a bit mask.
 * resolveTitle picks between a string resource and the stored title. equals and hashCode walk the
 * same fields in the same order, and writeToParcel flattens the fields in a fixed order, writing
 * each parentPermission entry as a nested DiaryModel.
 */
package au.com.dortelio.domain.model;

import android.content.Context;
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

public final class DiaryModel extends BaseModel {
    /**
     * Android reads this static CREATOR to rebuild instances from a Parcel, so whatever it
     * constructs must read values back in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<DiaryModel> CREATOR = new AttendanceServiceHolder(27);
    public final String id;
    public final String title;
    public final String type;
    public final String cost;
    public final String excursionTitle;
    public final String document;
    public final String parentId;
    public final String mediaUrl;
    public final String description;
    public final String excursionDate;
    public final String emergencyContact;
    public final String emergencyContactNo;
    public final String relationship;
    public final String parentContactNo;
    public final String children;
    public final String parentName;
    public final String signature;
    public final String colour;
    public final String postId;
    public final String rooms;
    /**
     * Compared with Float.compare in equals and folded in through JsonUtils.hashFloat in hashCode;
     * it is 0.0F in both the default constructor and copy$default when its mask bit is clear.
     */
    public final float completed;
    /**
     * A value of 0 or more makes resolveTitle load a string resource, and a negative value makes
     * it return title. The no-argument constructor sets -1, so a default instance shows its empty
     * title.
     */
    public final int titleResId;
    public final int groupTitleResId;
    public final boolean isExcursion;
    public final boolean isDiary;
    public final boolean isLoyalty;
    public final boolean customProgram;
    /**
     * This is the only non-final field, and it takes part in equals and hashCode. Changing it on
     * an instance already stored in a hash-based set or map leaves that instance filed under its
     * old hash.
     */
    public boolean isTaskCompleted;
    public final Date dateAdded;
    public final Date startDateTime;
    public final Date endDateTime;
    public final List staffIds;
    /**
     * writeToParcel casts every element to DiaryModel and writes it as a nested model, so this
     * list must hold DiaryModel instances only.
     */
    public final List parentPermission;
    public final List childrenId;
    /**
     * Set only by the main constructor from document's length and left out of equals, hashCode,
     * toString and the parcel. It stays consistent because it is recomputed whenever an instance
     * is built.
     */
    public final boolean hasDocument;

    /**
     * Gives every string "", completed 0.0F, both resource ids -1, all flags false, all dates null
     * and three new empty lists, so hasDocument comes out false.
     */
    public DiaryModel() {
        // The order here must match the main constructor's parameters: twenty strings, then the
        // float, two ints, five booleans, three dates and the staffIds, parentPermission and
        // childrenId lists.
        this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "",
            0.0F, -1, -1,
            false, false,
            false, false, false,
            null, null, null,
            new ArrayList(),
            new ArrayList(),
            new ArrayList());
    }

    /** copy$default under the name HomeMenuBuilder calls it. */
    public static DiaryModel configured(DiaryModel model, String newTitle, String newDocument, int newTitleResId, boolean newIsExcursion, boolean newIsDiary, int mask) {
        // Forwards every argument unchanged, so a given mask bit means the same field here as in
        // copy$default.
        return copy$default(model, newTitle, newDocument, newTitleResId, newIsExcursion, newIsDiary, mask);
    }

    // A set bit in mask takes that field from the given model; otherwise the argument or a fixed default is used.
    public static DiaryModel copy$default(DiaryModel model, String newTitle, String newDocument, int newTitleResId, boolean newIsExcursion, boolean newIsDiary, int mask) {
        String id;
        // Bits run from 1 (id) upward in field declaration order. Only title, document,
        // titleResId, isExcursion and isDiary fall back to a caller-supplied argument when their
        // bit is clear. The other fields fall back to null, 0, 0.0F or false.
        if((mask & 1) != 0) {
            id = model.id;
        } else {
            id = null;
        }

        if((mask & 2) != 0) {
            // Bit 2 overrides the newTitle argument in place, so when it is set the passed title
            // is discarded.
            newTitle = model.title;
        }

        String type;
        if((mask & 4) != 0) {
            type = model.type;
        } else {
            type = null;
        }

        String cost;
        if((mask & 8) != 0) {
            cost = model.cost;
        } else {
            cost = null;
        }

        String excursionTitle;
        if((mask & 16) != 0) {
            excursionTitle = model.excursionTitle;
        } else {
            excursionTitle = null;
        }

        String document;
        // Bit 32 decides document, which in turn fixes hasDocument in the new instance. With mask
        // 0 and newDocument "x", hasDocument becomes true.
        if((mask & 32) != 0) {
            document = model.document;
        } else {
            document = newDocument;
        }

        String parentId;
        if((mask & 64) != 0) {
            parentId = model.parentId;
        } else {
            parentId = null;
        }

        String mediaUrl;
        if((mask & 128) != 0) {
            mediaUrl = model.mediaUrl;
        } else {
            mediaUrl = null;
        }

        String description;
        if((mask & 256) != 0) {
            description = model.description;
        } else {
            description = null;
        }

        String excursionDate;
        if((mask & 512) != 0) {
            excursionDate = model.excursionDate;
        } else {
            excursionDate = null;
        }

        String emergencyContact;
        if((mask & 1024) != 0) {
            emergencyContact = model.emergencyContact;
        } else {
            emergencyContact = null;
        }

        String emergencyContactNo;
        if((mask & 2048) != 0) {
            emergencyContactNo = model.emergencyContactNo;
        } else {
            emergencyContactNo = null;
        }

        String relationship;
        if((mask & 4096) != 0) {
            relationship = model.relationship;
        } else {
            relationship = null;
        }

        String parentContactNo;
        if((mask & 8192) != 0) {
            parentContactNo = model.parentContactNo;
        } else {
            parentContactNo = null;
        }

        String children;
        if((mask & 16384) != 0) {
            children = model.children;
        } else {
            children = null;
        }

        String parentName;
        if((mask & 32768) != 0) {
            parentName = model.parentName;
        } else {
            parentName = null;
        }

        String signature;
        if((mask & 65536) != 0) {
            signature = model.signature;
        } else {
            signature = null;
        }

        String colour;
        if((mask & 131072) != 0) {
            colour = model.colour;
        } else {
            colour = null;
        }

        String postId;
        if((mask & 262144) != 0) {
            postId = model.postId;
        } else {
            postId = null;
        }

        String rooms;
        if((mask & 524288) != 0) {
            rooms = model.rooms;
        } else {
            rooms = null;
        }

        float completed;
        if((mask & 1048576) != 0) {
            completed = model.completed;
        } else {
            completed = 0.0F;
        }

        int titleResId;
        // Bit 2097152 (1 << 21): with it clear, newTitleResId is used, and a negative value there
        // makes resolveTitle fall back to the chosen title.
        if((mask & 2097152) != 0) {
            titleResId = model.titleResId;
        } else {
            titleResId = newTitleResId;
        }

        int groupTitleResId;
        if((mask & 4194304) != 0) {
            groupTitleResId = model.groupTitleResId;
        } else {
            // When its bit is clear this falls back to 0, not the -1 that the no-argument
            // constructor uses.
            groupTitleResId = 0;
        }

        boolean isExcursion;
        if((mask & 8388608) != 0) {
            isExcursion = model.isExcursion;
        } else {
            isExcursion = newIsExcursion;
        }

        boolean isDiary;
        if((mask & 16777216) != 0) {
            isDiary = model.isDiary;
        } else {
            isDiary = newIsDiary;
        }

        boolean isLoyalty;
        if((mask & 33554432) != 0) {
            isLoyalty = model.isLoyalty;
        } else {
            isLoyalty = false;
        }

        boolean customProgram;
        if((mask & 67108864) != 0) {
            customProgram = model.customProgram;
        } else {
            customProgram = false;
        }

        boolean isTaskCompleted;
        if((mask & 134217728) != 0) {
            isTaskCompleted = model.isTaskCompleted;
        } else {
            isTaskCompleted = false;
        }

        Date dateAdded;
        if((mask & 268435456) != 0) {
            dateAdded = model.dateAdded;
        } else {
            dateAdded = null;
        }

        Date startDateTime;
        if((mask & 536870912) != 0) {
            startDateTime = model.startDateTime;
        } else {
            startDateTime = null;
        }

        Date endDateTime;
        if((mask & 1073741824) != 0) {
            endDateTime = model.endDateTime;
        } else {
            endDateTime = null;
        }

        List staffIds;
        // Integer.MIN_VALUE is bit 31, the sign bit, because staffIds is the thirty-second
        // maskable field. So mask -1 sets all bits, copies every field from model and ignores all
        // five new* arguments, giving an instance equal to model.
        if((mask & Integer.MIN_VALUE) != 0) {
            staffIds = model.staffIds;
        } else {
            staffIds = null;
        }

        // No mask bit is left for these two lists. They always come from model, and the new
        // instance shares the same list objects with it.
        List parentPermission = model.parentPermission;
        List childrenId = model.childrenId;

        jb1.h(id, "id");
        jb1.h(newTitle, "title");
        jb1.h(type, "type");
        jb1.h(cost, "cost");
        jb1.h(excursionTitle, "excursionTitle");
        jb1.h(document, "document");
        jb1.h(parentId, "parentId");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(description, "description");
        jb1.h(excursionDate, "excursionDate");
        jb1.h(emergencyContact, "emergencyContact");
        jb1.h(emergencyContactNo, "emergencyContactNo");
        jb1.h(relationship, "relationship");
        jb1.h(parentContactNo, "parentContactNo");
        jb1.h(children, "children");
        jb1.h(parentName, "parentName");
        jb1.h(signature, "signature");
        jb1.h(colour, "colour");
        jb1.h(postId, "postId");
        jb1.h(rooms, "rooms");
        jb1.h(parentPermission, "parentPermission");
        jb1.h(childrenId, "childrenId");
        // hasDocument is not passed in; the constructor recomputes it from whichever document was
        // chosen above.
        return new DiaryModel(id,
            newTitle,
            type,
            cost,
            excursionTitle,
            document,
            parentId,
            mediaUrl,
            description,
            excursionDate,
            emergencyContact,
            emergencyContactNo,
            relationship,
            parentContactNo,
            children,
            parentName,
            signature,
            colour,
            postId,
            rooms,
            completed,
            titleResId,
            groupTitleResId,
            isExcursion,
            isDiary,
            isLoyalty,
            customProgram,
            isTaskCompleted,
            dateAdded,
            startDateTime,
            endDateTime,
            staffIds,
            parentPermission,
            childrenId);
    }

    /**
     * Uses the Context only when titleResId is 0 or greater, so callers with a negative id may
     * rely on the stored title alone.
     */
    public final String resolveTitle(Context ctx) {
        jb1.h(ctx, "ctx");
        int resId = titleResId;
        // The test is >= 0, so a titleResId of exactly 0 is still handed to getString rather than
        // falling back to title.
        if(resId >= 0) {
            String string = ctx.getString(resId);
            jb1.g(string, "getString(...)");
            return string;
        } else {
            return title;
        }
    }

    @Override
    public int hashCode() {
        // Starts from id and folds each later field with multiplier 31, in the same order equals
        // compares them. Adding or reordering a field here without doing the same in equals breaks
        // their contract.
        int result = id.hashCode() * 31;
        result = JsonUtils.hashString(title, result, 31);
        result = JsonUtils.hashString(type, result, 31);
        result = JsonUtils.hashString(cost, result, 31);
        result = JsonUtils.hashString(excursionTitle, result, 31);
        result = JsonUtils.hashString(document, result, 31);
        result = JsonUtils.hashString(parentId, result, 31);
        result = JsonUtils.hashString(mediaUrl, result, 31);
        result = JsonUtils.hashString(description, result, 31);
        result = JsonUtils.hashString(excursionDate, result, 31);
        result = JsonUtils.hashString(emergencyContact, result, 31);
        result = JsonUtils.hashString(emergencyContactNo, result, 31);
        result = JsonUtils.hashString(relationship, result, 31);
        result = JsonUtils.hashString(parentContactNo, result, 31);
        result = JsonUtils.hashString(children, result, 31);
        result = JsonUtils.hashString(parentName, result, 31);
        result = JsonUtils.hashString(signature, result, 31);
        result = JsonUtils.hashString(colour, result, 31);
        result = JsonUtils.hashString(postId, result, 31);
        result = JsonUtils.hashString(rooms, result, 31);
        // completed, titleResId and groupTitleResId are folded in a single step, each followed by
        // a multiply by 31.
        result = ((JsonUtils.hashFloat(completed, result, 31) + titleResId) * 31 + groupTitleResId) * 31;
        // Each flag adds 1 when true and 0 when false before the next multiply, so isExcursion
        // true versus false shifts the final hash by a multiple of 31.
        result = (result + (isExcursion ? 1 : 0)) * 31;
        result = (result + (isDiary ? 1 : 0)) * 31;
        result = (result + (isLoyalty ? 1 : 0)) * 31;
        result = (result + (customProgram ? 1 : 0)) * 31;
        result = (result + (isTaskCompleted ? 1 : 0)) * 31;
        // Null dates contribute 0, which matches equals treating two null dates as the same.
        result = (result + (dateAdded == null ? 0 : dateAdded.hashCode())) * 31;
        result = (result + (startDateTime == null ? 0 : startDateTime.hashCode())) * 31;
        result = (result + (endDateTime == null ? 0 : endDateTime.hashCode())) * 31;
        // staffIds is null-guarded like the dates, because copy$default leaves it null when bit 31
        // is clear.
        result = (result + (staffIds != null ? staffIds.hashCode() : 0)) * 31;
        result = uj_2.o(parentPermission, result, 31);
        // childrenId is added last with no trailing multiply, closing the 31-based chain.
        return childrenId.hashCode() + result;
    }

    /**
     * Prints every stored field except hasDocument in declaration order, including the contact,
     * relationship and signature strings, so any log that receives this text receives those
     * values.
     */
    public String toString() {
        String id = this.id;
        String title = this.title;
        String type = this.type;
        String cost = this.cost;
        String excursionTitle = this.excursionTitle;
        String document = this.document;
        String parentId = this.parentId;
        String mediaUrl = this.mediaUrl;
        String description = this.description;
        String excursionDate = this.excursionDate;
        String emergencyContact = this.emergencyContact;
        String emergencyContactNo = this.emergencyContactNo;
        String relationship = this.relationship;
        String parentContactNo = this.parentContactNo;
        String children = this.children;
        String parentName = this.parentName;
        String signature = this.signature;
        String colour = this.colour;
        String postId = this.postId;
        String rooms = this.rooms;
        float completed = this.completed;
        int titleResId = this.titleResId;
        int groupTitleResId = this.groupTitleResId;
        boolean isExcursion = this.isExcursion;
        boolean isDiary = this.isDiary;
        boolean isLoyalty = this.isLoyalty;
        boolean customProgram = this.customProgram;
        boolean isTaskCompleted = this.isTaskCompleted;
        Date dateAdded = this.dateAdded;
        Date startDateTime = this.startDateTime;
        Date endDateTime = this.endDateTime;
        List staffIds = this.staffIds;
        List parentPermission = this.parentPermission;
        List childrenId = this.childrenId;
        StringBuilder builder = new StringBuilder();
        builder.append("DiaryModel(id=");
        builder.append(id);
        builder.append(", title=");
        builder.append(title);
        builder.append(", type=");
        builder.append(type);
        builder.append(", cost=");
        builder.append(cost);
        builder.append(", excursionTitle=");
        builder.append(excursionTitle);
        builder.append(", document=");
        builder.append(document);
        builder.append(", parentId=");
        builder.append(parentId);
        builder.append(", mediaUrl=");
        builder.append(mediaUrl);
        builder.append(", description=");
        builder.append(description);
        builder.append(", excursionDate=");
        builder.append(excursionDate);
        builder.append(", emergencyContact=");
        builder.append(emergencyContact);
        builder.append(", emergencyContactNo=");
        builder.append(emergencyContactNo);
        builder.append(", relationship=");
        builder.append(relationship);
        builder.append(", parentContactNo=");
        builder.append(parentContactNo);
        builder.append(", children=");
        builder.append(children);
        builder.append(", parentName=");
        builder.append(parentName);
        builder.append(", signature=");
        builder.append(signature);
        builder.append(", colour=");
        builder.append(colour);
        builder.append(", postId=");
        builder.append(postId);
        builder.append(", rooms=");
        builder.append(rooms);
        builder.append(", completed=");
        builder.append(completed);
        builder.append(", titleResId=");
        builder.append(titleResId);
        builder.append(", groupTitleResId=");
        builder.append(groupTitleResId);
        builder.append(", isExcursion=");
        builder.append(isExcursion);
        builder.append(", isDiary=");
        builder.append(isDiary);
        builder.append(", isLoyalty=");
        builder.append(isLoyalty);
        builder.append(", customProgram=");
        builder.append(customProgram);
        builder.append(", isTaskCompleted=");
        builder.append(isTaskCompleted);
        builder.append(", dateAdded=");
        builder.append(dateAdded);
        builder.append(", startDateTime=");
        builder.append(startDateTime);
        builder.append(", endDateTime=");
        builder.append(endDateTime);
        builder.append(", staffIds=");
        builder.append(staffIds);
        builder.append(", parentPermission=");
        builder.append(parentPermission);
        builder.append(", childrenId=");
        builder.append(childrenId);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Writes the twenty strings, then completed, the two ids, the five flags, the three dates and
     * the three lists. The CREATOR must read them back in this same sequence, or every later field
     * shifts.
     */
    public void writeToParcel(Parcel out, int flags) {
        jb1.h(out, "out");
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.type);
        out.writeString(this.cost);
        out.writeString(this.excursionTitle);
        out.writeString(this.document);
        out.writeString(this.parentId);
        out.writeString(this.mediaUrl);
        out.writeString(this.description);
        out.writeString(this.excursionDate);
        out.writeString(this.emergencyContact);
        out.writeString(this.emergencyContactNo);
        out.writeString(this.relationship);
        out.writeString(this.parentContactNo);
        out.writeString(this.children);
        out.writeString(this.parentName);
        out.writeString(this.signature);
        out.writeString(this.colour);
        out.writeString(this.postId);
        out.writeString(this.rooms);
        out.writeFloat(this.completed);
        out.writeInt(this.titleResId);
        out.writeInt(this.groupTitleResId);
        // Each of the five flags becomes an int 1 or 0; the byte locals further down widen to int,
        // so all five occupy an int slot.
        int excursionFlag;
        if(this.isExcursion) {
            excursionFlag = 1;
        } else {
            excursionFlag = 0;
        }

        out.writeInt(excursionFlag);
        int diaryFlag;
        if(this.isDiary) {
            diaryFlag = 1;
        } else {
            diaryFlag = 0;
        }

        out.writeInt(diaryFlag);
        byte loyaltyFlag;
        if(this.isLoyalty) {
            loyaltyFlag = 1;
        } else {
            loyaltyFlag = 0;
        }

        out.writeInt(loyaltyFlag);
        byte customProgramFlag;
        if(this.customProgram) {
            customProgramFlag = 1;
        } else {
            customProgramFlag = 0;
        }

        out.writeInt(customProgramFlag);
        byte taskCompletedFlag;
        if(this.isTaskCompleted) {
            taskCompletedFlag = 1;
        } else {
            taskCompletedFlag = 0;
        }

        out.writeInt(taskCompletedFlag);
        // Dates go through Java serialization rather than as epoch values, so the reader must take
        // them back as Serializable in the same order.
        out.writeSerializable(this.dateAdded);
        out.writeSerializable(this.startDateTime);
        out.writeSerializable(this.endDateTime);
        out.writeStringList(this.staffIds);
        // Each element returned by this iterator is cast to DiaryModel and written recursively
        // with the same flags, so the nested models appear inline between staffIds and childrenId.
        Iterator iterator = JsonUtils.writeAndIterate(this.parentPermission, out);

        while(iterator.hasNext()) {
            ((DiaryModel)iterator.next()).writeToParcel(out, flags);
        }

        out.writeStringList(this.childrenId);
    }

    /**
     * The only constructor that stores fields. The no-argument constructor and copy$default both
     * end here, which is why hasDocument is always derived from document.
     */
    public DiaryModel(String id, String title, String type, String cost, String excursionTitle, String document,
            String parentId, String mediaUrl, String description, String excursionDate, String emergencyContact,
            String emergencyContactNo, String relationship, String parentContactNo, String children, String parentName,
            String signature, String colour, String postId, String rooms, float completed, int titleResId,
            int groupTitleResId, boolean isExcursion, boolean isDiary, boolean isLoyalty, boolean customProgram,
            boolean isTaskCompleted, Date dateAdded, Date startDateTime, Date endDateTime, List staffIds,
            List parentPermission, List childrenId) {
        jb1.h(id, "id");
        jb1.h(title, "title");
        jb1.h(type, "type");
        jb1.h(cost, "cost");
        jb1.h(excursionTitle, "excursionTitle");
        jb1.h(document, "document");
        jb1.h(parentId, "parentId");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(description, "description");
        jb1.h(excursionDate, "excursionDate");
        jb1.h(emergencyContact, "emergencyContact");
        jb1.h(emergencyContactNo, "emergencyContactNo");
        jb1.h(relationship, "relationship");
        jb1.h(parentContactNo, "parentContactNo");
        jb1.h(children, "children");
        jb1.h(parentName, "parentName");
        jb1.h(signature, "signature");
        jb1.h(colour, "colour");
        jb1.h(postId, "postId");
        jb1.h(rooms, "rooms");
        jb1.h(parentPermission, "parentPermission");
        jb1.h(childrenId, "childrenId");
        // The lists and dates are stored as the references passed in, so later changes the caller
        // makes to those objects show through this instance.
        this.id = id;
        this.title = title;
        this.type = type;
        this.cost = cost;
        this.excursionTitle = excursionTitle;
        this.document = document;
        this.parentId = parentId;
        this.mediaUrl = mediaUrl;
        this.description = description;
        this.excursionDate = excursionDate;
        this.emergencyContact = emergencyContact;
        this.emergencyContactNo = emergencyContactNo;
        this.relationship = relationship;
        this.parentContactNo = parentContactNo;
        this.children = children;
        this.parentName = parentName;
        this.signature = signature;
        this.colour = colour;
        this.postId = postId;
        this.rooms = rooms;
        this.completed = completed;
        this.titleResId = titleResId;
        this.groupTitleResId = groupTitleResId;
        this.isExcursion = isExcursion;
        this.isDiary = isDiary;
        this.isLoyalty = isLoyalty;
        this.customProgram = customProgram;
        this.isTaskCompleted = isTaskCompleted;
        this.dateAdded = dateAdded;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.staffIds = staffIds;
        this.parentPermission = parentPermission;
        this.childrenId = childrenId;
        // hasDocument is true for any non-empty document: "" gives false, and "a.pdf" gives true.
        this.hasDocument = document.length() > 0;
    }

    /**
     * Returns at the first differing field, checking in the same order hashCode folds them. The
     * derived hasDocument is skipped, since equal documents already give it the same value.
     */
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DiaryModel)) {
            return false;
        }
        DiaryModel model = (DiaryModel)other;
        if(!jb1.a(id, model.id)) {
            return false;
        }
        if(!jb1.a(title, model.title)) {
            return false;
        }
        if(!jb1.a(type, model.type)) {
            return false;
        }
        if(!jb1.a(cost, model.cost)) {
            return false;
        }
        if(!jb1.a(excursionTitle, model.excursionTitle)) {
            return false;
        }
        if(!jb1.a(document, model.document)) {
            return false;
        }
        if(!jb1.a(parentId, model.parentId)) {
            return false;
        }
        if(!jb1.a(mediaUrl, model.mediaUrl)) {
            return false;
        }
        if(!jb1.a(description, model.description)) {
            return false;
        }
        if(!jb1.a(excursionDate, model.excursionDate)) {
            return false;
        }
        if(!jb1.a(emergencyContact, model.emergencyContact)) {
            return false;
        }
        if(!jb1.a(emergencyContactNo, model.emergencyContactNo)) {
            return false;
        }
        if(!jb1.a(relationship, model.relationship)) {
            return false;
        }
        if(!jb1.a(parentContactNo, model.parentContactNo)) {
            return false;
        }
        if(!jb1.a(children, model.children)) {
            return false;
        }
        if(!jb1.a(parentName, model.parentName)) {
            return false;
        }
        if(!jb1.a(signature, model.signature)) {
            return false;
        }
        if(!jb1.a(colour, model.colour)) {
            return false;
        }
        if(!jb1.a(postId, model.postId)) {
            return false;
        }
        if(!jb1.a(rooms, model.rooms)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, unlike ==.
        if(Float.compare(completed, model.completed) != 0) {
            return false;
        }
        if(titleResId != model.titleResId) {
            return false;
        }
        if(groupTitleResId != model.groupTitleResId) {
            return false;
        }
        if(isExcursion != model.isExcursion) {
            return false;
        }
        if(isDiary != model.isDiary) {
            return false;
        }
        if(isLoyalty != model.isLoyalty) {
            return false;
        }
        if(customProgram != model.customProgram) {
            return false;
        }
        if(isTaskCompleted != model.isTaskCompleted) {
            return false;
        }
        if(!jb1.a(dateAdded, model.dateAdded)) {
            return false;
        }
        if(!jb1.a(startDateTime, model.startDateTime)) {
            return false;
        }
        if(!jb1.a(endDateTime, model.endDateTime)) {
            return false;
        }
        // staffIds may be null on either side, because copy$default produces null when bit 31 is
        // clear.
        if(!jb1.a(staffIds, model.staffIds)) {
            return false;
        }
        if(!jb1.a(parentPermission, model.parentPermission)) {
            return false;
        }
        if(!jb1.a(childrenId, model.childrenId)) {
            return false;
        }
        return true;
    }
}
