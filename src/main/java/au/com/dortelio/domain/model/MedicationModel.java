/*
 * Holds a medication record as an immutable Parcelable value: thirteen strings, a completion flag,
 * an optional Boolean flag, three optional dates and three lists. The constructor checks every
 * field except the primitive flag, the Boolean and the three dates, and hashCode and writeToParcel
 * both handle null in those four. writeToParcel writes the fields in declaration order, with its
 * own encoding for the optional flag, the dates and each list. CREATOR from ModelCreator must
 * decode them in that same order. equals, hashCode and toString cover all twenty-one fields.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import model.ModelCreator;

import util.JsonUtils;

public final class MedicationModel implements Parcelable {
    public static final Parcelable.Creator<MedicationModel> CREATOR = new ModelCreator(7);
    public final String id;
    public final String child;
    public final String childId;
    public final String parentSignature;
    public final String parentName;
    public final String authorisationComments;
    public final String medicationName;
    public final String lastAdministered;
    public final String expiryDate;
    public final String comments;
    public final String mediaUrl;
    public final String acknowledgement;
    public final String parent;
    public final boolean isCompleted;
    /**
     * Being boxed, this flag has three states: true, false and null. writeToParcel gives the null
     * case its own encoding.
     */
    public final Boolean isAdminCheck;
    /**
     * The three dates may be null. The constructor leaves them unchecked, hashCode counts a null
     * as 0, and writeToParcel passes them to writeSerializable, which accepts null.
     */
    public final Date contactedDate;
    public final Date acknowledgementDate;
    public final Date dateAdded;
    /**
     * This list is written with writeStringList, so its entries must be Strings.
     */
    public final List authorisationReceived;
    /**
     * writeToParcel casts every entry of both administered lists to AdministeredModel.
     */
    public final List tobeAdministered;
    public final List medicationAdministered;

    @Override
    public final int hashCode() {
        // h carries the thirteen strings in declaration order, starting from id.hashCode() * 31
        // and passing 31 at each step.
        final int h = JsonUtils.hashField(this.parent, JsonUtils.hashField(this.acknowledgement, JsonUtils.hashField(this.mediaUrl, JsonUtils.hashField(this.comments, JsonUtils.hashField(this.expiryDate, JsonUtils.hashField(this.lastAdministered, JsonUtils.hashField(this.medicationName, JsonUtils.hashField(this.authorisationComments, JsonUtils.hashField(this.parentName, JsonUtils.hashField(this.parentSignature, JsonUtils.hashField(this.childId, JsonUtils.hashField(this.child, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        final boolean isCompleted = this.isCompleted;
        int n = 0;
        final int n2 = isCompleted ? 1 : 0;
        // Each nullable field adds 0 when null, and every step multiplies the total by 31.
        // Example: with isCompleted true and all four nullable fields null, the value passed to
        // the first uj_2.o call is (h + 1) * 31^5, wrapping on int overflow.
        final int n3 = ((h + n2) * 31 + ((this.isAdminCheck == null) ? 0 : this.isAdminCheck.hashCode())) * 31;
        int hashCode;
        if (this.contactedDate == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.contactedDate.hashCode();
        }
        final int n4 = (n3 + hashCode) * 31;
        int hashCode2;
        if (this.acknowledgementDate == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.acknowledgementDate.hashCode();
        }
        final int n5 = (n4 + hashCode2) * 31;
        // n starts at 0 and is reused as dateAdded's hash, so it stays 0 when dateAdded is null.
        if (this.dateAdded != null) {
            n = this.dateAdded.hashCode();
        }
        // The lists come last. authorisationReceived and tobeAdministered go through uj_2.o, and
        // medicationAdministered.hashCode() is added with no further multiply.
        return this.medicationAdministered.hashCode() + uj_2.o(this.tobeAdministered, uj_2.o(this.authorisationReceived, (n5 + n) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MedicationModel(id=");
        sb.append(this.id);
        sb.append(", child=");
        sb.append(this.child);
        sb.append(", childId=");
        sb.append(this.childId);
        sb.append(", parentSignature=");
        sb.append(this.parentSignature);
        sb.append(", parentName=");
        sb.append(this.parentName);
        sb.append(", authorisationComments=");
        sb.append(this.authorisationComments);
        sb.append(", medicationName=");
        sb.append(this.medicationName);
        sb.append(", lastAdministered=");
        sb.append(this.lastAdministered);
        sb.append(", expiryDate=");
        sb.append(this.expiryDate);
        sb.append(", comments=");
        sb.append(this.comments);
        sb.append(", mediaUrl=");
        sb.append(this.mediaUrl);
        sb.append(", acknowledgement=");
        sb.append(this.acknowledgement);
        sb.append(", parent=");
        sb.append(this.parent);
        sb.append(", isCompleted=");
        sb.append(this.isCompleted);
        sb.append(", isAdminCheck=");
        // A null flag or date is printed as the text "null".
        sb.append(this.isAdminCheck);
        sb.append(", contactedDate=");
        sb.append(this.contactedDate);
        sb.append(", acknowledgementDate=");
        sb.append(this.acknowledgementDate);
        sb.append(", dateAdded=");
        sb.append(this.dateAdded);
        sb.append(", authorisationReceived=");
        sb.append(this.authorisationReceived);
        sb.append(", tobeAdministered=");
        sb.append(this.tobeAdministered);
        sb.append(", medicationAdministered=");
        return JsonUtils.appendListAndClose(sb, this.medicationAdministered, ")");
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        jb1.h(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.child);
        parcel.writeString(this.childId);
        parcel.writeString(this.parentSignature);
        parcel.writeString(this.parentName);
        parcel.writeString(this.authorisationComments);
        parcel.writeString(this.medicationName);
        parcel.writeString(this.lastAdministered);
        parcel.writeString(this.expiryDate);
        parcel.writeString(this.comments);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.acknowledgement);
        parcel.writeString(this.parent);
        // isCompleted always takes exactly one int, 1 or 0, unlike isAdminCheck below, which takes
        // one or two ints.
        parcel.writeInt(this.isCompleted ? 1 : 0);
        // A null flag is written as a single 0; otherwise a 1 followed by the value.
        final Boolean isAdminCheck = this.isAdminCheck;
        int booleanValue;
        if (isAdminCheck == null) {
            booleanValue = 0;
        }
        else {
            parcel.writeInt(1);
            booleanValue = isAdminCheck.booleanValue() ? 1 : 0;
        }
        // Example: TRUE writes 1 then 1, FALSE writes 1 then 0, and null writes only this 0. The
        // reader must check the first int before deciding whether a second one follows.
        parcel.writeInt(booleanValue);
        // No presence marker is written for the dates, because writeSerializable encodes null
        // itself.
        parcel.writeSerializable(this.contactedDate);
        parcel.writeSerializable(this.acknowledgementDate);
        parcel.writeSerializable(this.dateAdded);
        parcel.writeStringList(this.authorisationReceived);
        // Each administered entry is written by calling its own writeToParcel, not
        // writeParcelable, so no class name precedes it. The reader must rebuild every element as
        // an AdministeredModel, in list order, and finish this list before reading the next one.
        final Iterator r = JsonUtils.writeSizeAndIterate(this.tobeAdministered, parcel);
        while (r.hasNext()) {
            ((AdministeredModel) r.next()).writeToParcel(parcel, n);
        }
        // medicationAdministered follows with the same element layout, directly after
        // tobeAdministered.
        final Iterator r2 = JsonUtils.writeSizeAndIterate(this.medicationAdministered, parcel);
        while (r2.hasNext()) {
            ((AdministeredModel) r2.next()).writeToParcel(parcel, n);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Sixteen reference arguments go through jb1.h with their names. isCompleted is primitive, and
     * isAdminCheck and the three dates are not checked, so those four can arrive as null. The
     * lists are stored as given, not copied here.
     */
    public MedicationModel(final String id, final String child, final String childId, final String parentSignature, final String parentName, final String authorisationComments, final String medicationName, final String lastAdministered, final String expiryDate, final String comments, final String mediaUrl, final String acknowledgement, final String parent, final boolean isCompleted, final Boolean isAdminCheck, final Date contactedDate, final Date acknowledgementDate, final Date dateAdded, final List authorisationReceived, final List tobeAdministered, final List medicationAdministered) {
        jb1.h(id, "id");
        jb1.h(child, "child");
        jb1.h(childId, "childId");
        jb1.h(parentSignature, "parentSignature");
        jb1.h(parentName, "parentName");
        jb1.h(authorisationComments, "authorisationComments");
        jb1.h(medicationName, "medicationName");
        jb1.h(lastAdministered, "lastAdministered");
        jb1.h(expiryDate, "expiryDate");
        jb1.h(comments, "comments");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(acknowledgement, "acknowledgement");
        jb1.h(parent, "parent");
        jb1.h(authorisationReceived, "authorisationReceived");
        jb1.h(tobeAdministered, "tobeAdministered");
        jb1.h(medicationAdministered, "medicationAdministered");
        this.id = id;
        this.child = child;
        this.childId = childId;
        this.parentSignature = parentSignature;
        this.parentName = parentName;
        this.authorisationComments = authorisationComments;
        this.medicationName = medicationName;
        this.lastAdministered = lastAdministered;
        this.expiryDate = expiryDate;
        this.comments = comments;
        this.mediaUrl = mediaUrl;
        this.acknowledgement = acknowledgement;
        this.parent = parent;
        this.isCompleted = isCompleted;
        this.isAdminCheck = isAdminCheck;
        this.contactedDate = contactedDate;
        this.acknowledgementDate = acknowledgementDate;
        this.dateAdded = dateAdded;
        this.authorisationReceived = authorisationReceived;
        this.tobeAdministered = tobeAdministered;
        this.medicationAdministered = medicationAdministered;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity is checked first, then the class, then all twenty-one fields in declaration
        // order, stopping at the first mismatch. isCompleted is compared with ==, and every other
        // field, the nullable ones included, goes through jb1.a.
        return this == o || (o instanceof MedicationModel && jb1.a(this.id, ((MedicationModel) o).id) && jb1.a(this.child, ((MedicationModel) o).child) && jb1.a(this.childId, ((MedicationModel) o).childId) && jb1.a(this.parentSignature, ((MedicationModel) o).parentSignature) && jb1.a(this.parentName, ((MedicationModel) o).parentName) && jb1.a(this.authorisationComments, ((MedicationModel) o).authorisationComments) && jb1.a(this.medicationName, ((MedicationModel) o).medicationName) && jb1.a(this.lastAdministered, ((MedicationModel) o).lastAdministered) && jb1.a(this.expiryDate, ((MedicationModel) o).expiryDate) && jb1.a(this.comments, ((MedicationModel) o).comments) && jb1.a(this.mediaUrl, ((MedicationModel) o).mediaUrl) && jb1.a(this.acknowledgement, ((MedicationModel) o).acknowledgement) && jb1.a(this.parent, ((MedicationModel) o).parent) && this.isCompleted == ((MedicationModel) o).isCompleted && jb1.a(this.isAdminCheck, ((MedicationModel) o).isAdminCheck) && jb1.a(this.contactedDate, ((MedicationModel) o).contactedDate) && jb1.a(this.acknowledgementDate, ((MedicationModel) o).acknowledgementDate) && jb1.a(this.dateAdded, ((MedicationModel) o).dateAdded) && jb1.a(this.authorisationReceived, ((MedicationModel) o).authorisationReceived) && jb1.a(this.tobeAdministered, ((MedicationModel) o).tobeAdministered) && jb1.a(this.medicationAdministered, ((MedicationModel) o).medicationAdministered));
    }
}
