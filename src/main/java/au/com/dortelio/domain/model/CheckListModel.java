/*
 * Holds one checklist entry, with nested signOff and checklist entries that are also
 * CheckListModel objects. equals, hashCode and toString each cover all fifteen fields in
 * declaration order, and writeToParcel flattens the entry into a Parcel, recursing into every
 * nested entry. value, uploadSignUrl and inputBitmap can be reassigned after construction, value
 * also through setValue. Because all three feed equals and hashCode, an instance held as a HashMap
 * key or HashSet element must not have them changed while it is stored.
 */
package au.com.dortelio.domain.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import creators.AttendanceServiceHolder;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.JsonUtils;

public final class CheckListModel extends BaseModel
{
    /**
     * Android reads this static CREATOR to rebuild instances from a Parcel, so it must read values
     * in exactly the order writeToParcel writes them. It is built by passing 19 to
     * AttendanceServiceHolder; the other Parcelable models in this package pass 20 and 21.
     */
    public static final Parcelable.Creator<CheckListModel> CREATOR =
            new AttendanceServiceHolder(19);

    public final String id;

    public final String listType;

    public final String status;

    public final String staffName;

    public final String due;

    public final String group;

    public final String mediaUrl;

    public final String item;

    public final String answerType;

    /**
     * Mutable through setValue or by direct assignment, and part of both equals and hashCode.
     */
    public String value;

    /**
     * The constructor does not pass this to jb1.h, unlike the nine strings before it; hashCode
     * adds 0 for it when it is null.
     */
    public String uploadSignUrl;

    /**
     * Also left out of the constructor's jb1.h calls; writeToParcel writes it with
     * writeSerializable, which accepts null.
     */
    public final Date dateAdded;

    /**
     * Written with writeParcelable and reassignable at any time; hashCode adds 0 for it when it is
     * null.
     */
    public Bitmap inputBitmap;

    /**
     * writeToParcel casts each element to CheckListModel, so an element of any other type throws
     * ClassCastException while parcelling.
     */
    public final List signOff;

    public final List checklist;

    /**
     * Hands the new value to jb1.h under the label "<set-?>" before storing it, as the constructor
     * does for value under "value".
     */
    public final void setValue(String value)
    {
        jb1.h(value, "<set-?>");
        this.value = value;
    }

    @Override
    public final int hashCode()
    {
        // Each step adds a field's contribution and multiplies by 31, in the same order equals
        // compares the fields. Each JsonUtils.hashField call takes the field, the running result
        // and 31, and its return becomes the new result. int overflow wraps silently.
        int result = id.hashCode() * 31;
        result = JsonUtils.hashField(this.listType, result, 31);
        result = JsonUtils.hashField(this.status, result, 31);
        result = JsonUtils.hashField(this.staffName, result, 31);
        result = JsonUtils.hashField(this.due, result, 31);
        result = JsonUtils.hashField(this.group, result, 31);
        result = JsonUtils.hashField(this.mediaUrl, result, 31);
        result = JsonUtils.hashField(this.item, result, 31);
        result = JsonUtils.hashField(this.answerType, result, 31);
        result = JsonUtils.hashField(this.value, result, 31);
        String uploadSignUrl1 = this.uploadSignUrl;
        // A null field adds 0 before the multiply: with result 2 and uploadSignUrl null, this
        // gives (2 + 0) * 31 = 62.
        result = (result +
                (uploadSignUrl1 == null ? 0 : uploadSignUrl1.hashCode())) *
                31;
        Date dateAdded1 = this.dateAdded;
        result = (result + (dateAdded1 == null ? 0 : dateAdded1.hashCode())) * 31;
        Bitmap inputBitmap1 = this.inputBitmap;
        result = (result +
                (inputBitmap1 != null ? inputBitmap1.hashCode() : 0)) *
                31;
        result = uj_2.o(this.signOff, result, 31);
        // checklist is added last with no further multiply. The constructor requires it, and it is
        // dereferenced here without a null branch.
        return this.checklist.hashCode() + result;
    }

    @Override
    public final String toString()
    {
        String id = this.id;
        String listType = this.listType;
        String status = this.status;
        String staffName = this.staffName;
        String due = this.due;
        String group = this.group;
        String mediaUrl = this.mediaUrl;
        String item = this.item;
        String answerType = this.answerType;
        String value = this.value;
        String uploadSignUrl = this.uploadSignUrl;
        Date date = dateAdded;
        Bitmap bitmap = inputBitmap;
        List signOffList = signOff;
        List checklistList = checklist;
        StringBuilder sb = new StringBuilder("CheckListModel(id=");
        sb.append(id);
        sb.append(", listType=");
        sb.append(listType);
        sb.append(", status=");
        sb.append(status);
        sb.append(", staffName=");
        sb.append(staffName);
        sb.append(", due=");
        sb.append(due);
        sb.append(", group=");
        sb.append(group);
        sb.append(", mediaUrl=");
        sb.append(mediaUrl);
        sb.append(", item=");
        sb.append(item);
        sb.append(", answerType=");
        // answerType, the ", value=" label, value and the ", uploadSignUrl=" label go to
        // JsonUtils.appendFields in output order, and the next append writes the uploadSignUrl
        // value.
        JsonUtils.appendFields(sb, answerType, ", value=", value, ", uploadSignUrl=");
        sb.append(uploadSignUrl);
        sb.append(", dateAdded=");
        sb.append(date);
        sb.append(", inputBitmap=");
        sb.append(bitmap);
        sb.append(", signOff=");
        sb.append(signOffList);
        sb.append(", checklist=");
        // The String returned by appendListAndClose, built from the same builder with the
        // checklist list and the closing ")", is the result of toString.
        return JsonUtils.appendListAndClose(sb, checklistList, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        // The order of writes is the parcel layout: eleven strings, the Date, the Bitmap, then the
        // signOff and checklist lists. Reordering it breaks reading unless CREATOR changes to
        // match.
        jb1.h(out, "out");
        out.writeString(this.id);
        out.writeString(this.listType);
        out.writeString(this.status);
        out.writeString(this.staffName);
        out.writeString(this.due);
        out.writeString(this.group);
        out.writeString(this.mediaUrl);
        out.writeString(this.item);
        out.writeString(this.answerType);
        out.writeString(this.value);
        out.writeString(this.uploadSignUrl);
        out.writeSerializable(this.dateAdded);
        out.writeParcelable(this.inputBitmap, flags);
        // writeListAndIterate receives the list and the Parcel and returns an Iterator. The loop
        // then writes each element in full, so a nested entry's own signOff and checklist are
        // written inside it, depth first.
        Iterator signOffIterator =
                JsonUtils.writeListAndIterate(this.signOff, out);
        while (signOffIterator.hasNext()) {
            Object t = signOffIterator.next();
            CheckListModel checkListModel = (CheckListModel)
                    t;
            checkListModel.writeToParcel(out, flags);
        }
        // Same pattern as signOff; checklist elements must also be CheckListModel instances.
        Iterator checklistIterator =
                JsonUtils.writeListAndIterate(this.checklist, out);
        while (checklistIterator.hasNext()) {
            Object t = checklistIterator.next();
            CheckListModel checklistModel = (CheckListModel)
                    t;
            checklistModel.writeToParcel(out, flags);
        }
    }

    public CheckListModel(
            String id,
            String listType,
            String status,
            String staffName,
            String due,
            String group,
            String mediaUrl,
            String item,
            String answerType,
            String value,
            String uploadSignUrl,
            Date dateAdded,
            Bitmap inputBitmap,
            List signOff,
            List checklist)
    {
        super();
        // Each required argument goes to jb1.h with its own name before any field is assigned.
        // uploadSignUrl, dateAdded and inputBitmap are the three left out, and hashCode treats
        // exactly those three as possibly null.
        jb1.h(id, "id");
        jb1.h(listType, "listType");
        jb1.h(status, "status");
        jb1.h(staffName, "staffName");
        jb1.h(due, "due");
        jb1.h(group, "group");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(item, "item");
        jb1.h(answerType, "answerType");
        jb1.h(value, "value");
        jb1.h(signOff, "signOff");
        jb1.h(checklist, "checklist");
        this.id = id;
        this.listType = listType;
        this.status = status;
        this.staffName = staffName;
        this.due = due;
        this.group = group;
        this.mediaUrl = mediaUrl;
        this.item = item;
        this.answerType = answerType;
        this.value = value;
        this.uploadSignUrl = uploadSignUrl;
        this.dateAdded = dateAdded;
        this.inputBitmap = inputBitmap;
        this.signOff = signOff;
        this.checklist = checklist;
    }

    @Override
    public final boolean equals(Object other)
    {
        // Returns true on identity, then false for any other type, including null because
        // instanceof is false for null. It then compares fields with jb1.a in hashCode order and
        // returns at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckListModel)) {
            return false;
        }
        CheckListModel checkListModel = (CheckListModel) other;
        String otherId = checkListModel.id;
        if (!jb1.a(id, otherId)) {
            return false;
        }
        if (!jb1.a(listType, checkListModel.listType)) {
            return false;
        }
        if (!jb1.a(status, checkListModel.status)) {
            return false;
        }
        if (!jb1.a(staffName, checkListModel.staffName)) {
            return false;
        }
        if (!jb1.a(due, checkListModel.due)) {
            return false;
        }
        if (!jb1.a(group, checkListModel.group)) {
            return false;
        }
        if (!jb1.a(mediaUrl, checkListModel.mediaUrl)) {
            return false;
        }
        if (!jb1.a(item, checkListModel.item)) {
            return false;
        }
        if (!jb1.a(answerType, checkListModel.answerType)) {
            return false;
        }
        if (!jb1.a(value, checkListModel.value)) {
            return false;
        }
        if (!jb1.a(uploadSignUrl, checkListModel.uploadSignUrl)) {
            return false;
        }
        if (!jb1.a(dateAdded, checkListModel.dateAdded)) {
            return false;
        }
        if (!jb1.a(inputBitmap, checkListModel.inputBitmap)) {
            return false;
        }
        if (!jb1.a(signOff, checkListModel.signOff)) {
            return false;
        }
        if (!jb1.a(checklist, checkListModel.checklist)) {
            return false;
        }
        return true;
    }
}
