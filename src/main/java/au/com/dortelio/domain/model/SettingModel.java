/*
 * Carries one settings record of thirteen strings, two ints, an optional expiry date, a track list
 * of UserModel entries and an optional DocumentQuestionModel, with equality, hashing, text form
 * and Parcel writing over all eighteen fields. The full constructor is where every field gets its
 * first value, and both the no-argument constructor and copy funnel into it. copy rebuilds a
 * record from an existing one under a bit mask, so a caller can replace a few fields and keep the
 * rest. equals and hashCode read the same eighteen fields, and writeToParcel emits them in
 * declaration order, which the CREATOR side must read back in the same order.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import model.ModelCreator;

import util.JsonUtils;

public final class SettingModel extends BaseModel {

    /**
     * Built with 24; the sibling models use 25, 26 and 27.
     */
    public static final Parcelable.Creator<SettingModel> CREATOR = new ModelCreator(24);
    public final String id;
    public final String url;
    /**
     * docId, document and folder are the only non-final fields, and equals and hashCode read them,
     * so changing one while the model is a HashSet element or a HashMap key leaves it filed under
     * its old hash.
     */
    public String docId;
    public final String name;
    public final String roomId;
    public final String roomName;
    public final String title;
    public String document;
    public String folder;
    public final String docType;
    public final String summary;
    public final String notes;
    public final String mediaUrl;
    /**
     * res is the value getOrderBy returns; res1 is a second int that copy, equals, hashCode and
     * the parcel handle in the same way as res.
     */
    public final int res;
    public final int res1;

    /** A document's position in its list (res). */
    public int getOrderBy() {
        return res;
    }
    /**
     * May be null: the no-argument constructor leaves it null, hashCode maps null to 0 and
     * toString prints it as null.
     */
    public final Date expiryDate;
    /**
     * Elements must be UserModel, because writeToParcel casts each one; any other element type
     * throws ClassCastException when the model is parcelled.
     */
    public final List track;
    /**
     * May be null; writeToParcel writes a 0 marker for null and a 1 before the nested model
     * otherwise.
     */
    public final DocumentQuestionModel questions;

    public SettingModel() {
        // Builds the empty model: thirteen empty strings, both ints 0, a fresh empty ArrayList for
        // track, and null for expiryDate and questions, the two object fields the full constructor
        // does not pass to jb1.h.
        this("", "", "", "", "", "", "", "", "", "", "", "", "", 0, 0, null, new ArrayList(), null);
    }

    // Each set bit in mask takes the field from settingModel; a clear bit takes the argument, or null for fields without one.
    public static SettingModel copy(SettingModel settingModel, String newId, String newName, String newRoomId, int newRes, int newRes1, int mask) {
        // Bits that have an argument are 0x1 id, 0x8 name, 0x10 roomId, 0x2000 res and 0x4000
        // res1. Example: mask 0x3DFFF has every bit up to 0x20000 set except 0x2000, so the copy
        // keeps all fields but takes res from newRes, say 5 in place of the old 2.
        final String id = ((mask & 0x1) != 0x0) ? settingModel.id : newId;
        final String url = ((mask & 0x2) != 0x0) ? settingModel.url : null;
        final String docId = ((mask & 0x4) != 0x0) ? settingModel.docId : null;
        final String name = ((mask & 0x8) != 0x0) ? settingModel.name : newName;
        final String roomId = ((mask & 0x10) != 0x0) ? settingModel.roomId : newRoomId;
        final String roomName = ((mask & 0x20) != 0x0) ? settingModel.roomName : null;
        final String title = ((mask & 0x40) != 0x0) ? settingModel.title : null;
        final String document = ((mask & 0x80) != 0x0) ? settingModel.document : null;
        final String folder = ((mask & 0x100) != 0x0) ? settingModel.folder : null;
        final String docType = ((mask & 0x200) != 0x0) ? settingModel.docType : null;
        final String summary = ((mask & 0x400) != 0x0) ? settingModel.summary : null;
        final String notes = ((mask & 0x800) != 0x0) ? settingModel.notes : null;
        final String mediaUrl = ((mask & 0x1000) != 0x0) ? settingModel.mediaUrl : null;
        final int res = ((mask & 0x2000) != 0x0) ? settingModel.res : newRes;
        final int res1 = ((mask & 0x4000) != 0x0) ? settingModel.res1 : newRes1;
        // Bits 0x8000, 0x10000 and 0x20000 pick expiryDate, track and questions, so mask 0x3FFFF
        // copies all eighteen fields unchanged.
        final Date date = ((0x8000 & mask) != 0x0) ? settingModel.expiryDate : null;
        final List track = ((mask & 0x10000) != 0x0) ? settingModel.track : null;
        final DocumentQuestionModel documentQuestionModel = ((0x20000 & mask) != 0x0) ? settingModel.questions : null;
        // The same fourteen jb1.h calls the constructor makes are run here on the chosen values.
        jb1.h(id, "id");
        jb1.h(url, "url");
        jb1.h(docId, "docId");
        jb1.h(name, "name");
        jb1.h(roomId, "roomId");
        jb1.h(roomName, "roomName");
        jb1.h(title, "title");
        jb1.h(document, "document");
        jb1.h(folder, "folder");
        jb1.h(docType, "docType");
        jb1.h(summary, "summary");
        jb1.h(notes, "notes");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(track, "track");
        // settingModel is only read, never changed; track and questions are passed by reference,
        // so when their bits are set the copy shares the same list and question object.
        return new SettingModel(id, url, docId, name, roomId, roomName, title, document, folder, docType, summary, notes, mediaUrl, res, res1, date, track, documentQuestionModel);
    }

    @Override
	public final int hashCode() {
        // Seeded with id.hashCode() * 31, each JsonUtils.combineHash step takes the next string in
        // declaration order with 31. Then res and res1 are added with a multiply by 31 between
        // them, expiryDate contributes 0 when null, track goes through uj_2.o, and questions (0
        // when null) is added last without a further multiply.
        return uj_2.o(this.track, (((JsonUtils.combineHash(this.mediaUrl, JsonUtils.combineHash(this.notes, JsonUtils.combineHash(this.summary, JsonUtils.combineHash(this.docType, JsonUtils.combineHash(this.folder, JsonUtils.combineHash(this.document, JsonUtils.combineHash(this.title, JsonUtils.combineHash(this.roomName, JsonUtils.combineHash(this.roomId, JsonUtils.combineHash(this.name, JsonUtils.combineHash(this.docId, JsonUtils.combineHash(this.url, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31) + this.res) * 31 + this.res1) * 31 + ((this.expiryDate == null) ? 0 : this.expiryDate.hashCode())) * 31, 31) + ((this.questions == null) ? 0 : this.questions.hashCode());
    }

    @Override
	public final String toString() {
        final String docId = this.docId;
        final String document = this.document;
        final String folder = this.folder;
        final List track = this.track;
        // Produces SettingModel(id=..., url=..., ...) with the labels in field declaration order,
        // ending with questions=...).
        final StringBuilder sb = new StringBuilder("SettingModel(id=");
        sb.append(this.id);
        sb.append(", url=");
        JsonUtils.appendFields(sb, this.url, ", docId=", docId, ", name=");
        sb.append(this.name);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", roomName=");
        sb.append(this.roomName);
        sb.append(", title=");
        JsonUtils.appendFields(sb, this.title, ", document=", document, ", folder=");
        sb.append(folder);
        sb.append(", docType=");
        sb.append(this.docType);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", mediaUrl=");
        sb.append(this.mediaUrl);
        sb.append(", res=");
        sb.append(this.res);
        sb.append(", res1=");
        sb.append(this.res1);
        sb.append(", expiryDate=");
        sb.append(this.expiryDate);
        sb.append(", track=");
        sb.append(track);
        sb.append(", questions=");
        sb.append(this.questions);
        sb.append(")");
        return sb.toString();
    }

    @Override
	public final boolean equals(final Object o) {
        // Equal only to another SettingModel whose eighteen fields all match pairwise through
        // jb1.a, with res and res1 compared by ==; the && chain stops at the first mismatch.
        return this == o || (o instanceof SettingModel && jb1.a(this.id, ((SettingModel) o).id) && jb1.a(this.url, ((SettingModel) o).url) && jb1.a(this.docId, ((SettingModel) o).docId) && jb1.a(this.name, ((SettingModel) o).name) && jb1.a(this.roomId, ((SettingModel) o).roomId) && jb1.a(this.roomName, ((SettingModel) o).roomName) && jb1.a(this.title, ((SettingModel) o).title) && jb1.a(this.document, ((SettingModel) o).document) && jb1.a(this.folder, ((SettingModel) o).folder) && jb1.a(this.docType, ((SettingModel) o).docType) && jb1.a(this.summary, ((SettingModel) o).summary) && jb1.a(this.notes, ((SettingModel) o).notes) && jb1.a(this.mediaUrl, ((SettingModel) o).mediaUrl) && this.res == ((SettingModel) o).res && this.res1 == ((SettingModel) o).res1 && jb1.a(this.expiryDate, ((SettingModel) o).expiryDate) && jb1.a(this.track, ((SettingModel) o).track) && jb1.a(this.questions, ((SettingModel) o).questions));
    }

    @Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
        jb1.h(parcel, "out");
        // Write order is the wire format: thirteen strings, res, res1, expiryDate as a
        // Serializable, track, then questions. The reading side must follow it exactly, so adding
        // or moving a field here means changing the read at the same position.
        parcel.writeString(this.id);
        parcel.writeString(this.url);
        parcel.writeString(this.docId);
        parcel.writeString(this.name);
        parcel.writeString(this.roomId);
        parcel.writeString(this.roomName);
        parcel.writeString(this.title);
        parcel.writeString(this.document);
        parcel.writeString(this.folder);
        parcel.writeString(this.docType);
        parcel.writeString(this.summary);
        parcel.writeString(this.notes);
        parcel.writeString(this.mediaUrl);
        parcel.writeInt(this.res);
        parcel.writeInt(this.res1);
        parcel.writeSerializable(this.expiryDate);
        // Each UserModel in track writes itself into the same parcel with the same flags, one
        // after another in list order.
        final Iterator iterator = JsonUtils.writeSizeAndIterate(this.track, parcel);
        while (iterator.hasNext()) {
            ((UserModel) iterator.next()).writeToParcel(parcel, flags);
        }
        final DocumentQuestionModel questions = this.questions;
        // The presence int lets a reader tell null from a written DocumentQuestionModel: a lone 0
        // for null, or 1 followed by the nested model's fields.
        if (questions == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            questions.writeToParcel(parcel, flags);
        }
    }

    public SettingModel(final String id, final String url, final String docId, final String name, final String roomId,
                        final String roomName, final String title, final String document, final String folder,
                        final String docType, final String summary, final String notes, final String mediaUrl,
                        final int res, final int res1, final Date expiryDate, final List track,
                        final DocumentQuestionModel questions) {
        super();
        // Every String argument and track go to jb1.h with their field names before the first
        // assignment; res, res1, expiryDate and questions do not.
        jb1.h(id, "id");
        jb1.h(url, "url");
        jb1.h(docId, "docId");
        jb1.h(name, "name");
        jb1.h(roomId, "roomId");
        jb1.h(roomName, "roomName");
        jb1.h(title, "title");
        jb1.h(document, "document");
        jb1.h(folder, "folder");
        jb1.h(docType, "docType");
        jb1.h(summary, "summary");
        jb1.h(notes, "notes");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(track, "track");
        this.id = id;
        this.url = url;
        this.docId = docId;
        this.name = name;
        this.roomId = roomId;
        this.roomName = roomName;
        this.title = title;
        this.document = document;
        this.folder = folder;
        this.docType = docType;
        this.summary = summary;
        this.notes = notes;
        this.mediaUrl = mediaUrl;
        this.res = res;
        this.res1 = res1;
        this.expiryDate = expiryDate;
        // track is stored as given, not copied, so later changes to the caller's list show up in
        // this model's equals, hashCode and parcel output.
        this.track = track;
        this.questions = questions;
    }
}
