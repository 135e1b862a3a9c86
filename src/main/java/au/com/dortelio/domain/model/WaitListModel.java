/*
 * Holds one wait-list entry as eighteen immutable strings: a centre and its id, contact and name
 * values, a relationship, two child slots each with days, age, surname, first name and gender, and
 * free-text additional information. Instances come from the full constructor, which passes every
 * argument through jb1.h before assigning it, or from the no-argument constructor, which fills
 * every field with an empty string. copy derives a new instance from an existing one field by
 * field under a bit mask. writeToParcel flattens the fields in a fixed order so that CREATOR can
 * rebuild them from an Android Parcel, and equals, hashCode and toString all cover the same
 * eighteen fields.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import util.JsonUtils;

import model.ModelCreator;

public final class WaitListModel implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name when unparcelling; it is a ModelCreator
     * built with the argument 29 and has to read strings back in the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<WaitListModel> CREATOR = new ModelCreator(29);
    /**
     * Every field is final and set only in the constructor, so an instance never changes after
     * creation; a changed entry is a new instance, typically made through copy.
     */
    public final String additionalInformation;
    public final String centre;
    public final String centreId;
    public final String child1Age;
    public final String child1Days;
    public final String child1FirstName;
    public final String child1Gender;
    public final String child1SurName;
    public final String child2Age;
    public final String child2Days;
    public final String child2FirstName;
    public final String child2Gender;
    public final String child2SurName;
    public final String email;
    public final String parentFirstName;
    public final String parentSurName;
    public final String phone;
    public final String relationship;

    /**
     * Delegates to the full constructor with eighteen empty strings, one per parameter.
     */
    public WaitListModel() {
        this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * Parameter order differs from field declaration order, with centre first and
     * additionalInformation last, and copy, equals, hashCode, toString and writeToParcel all
     * follow this parameter order. Each argument goes through jb1.h under its own name before any
     * field is set.
     */
    public WaitListModel(String centre, String centreId, String phone, String email, String parentSurName, String parentFirstName, String relationship, String child1Days, String child1Age, String child1SurName, String child1FirstName, String child1Gender, String child2Days, String child2Age, String child2SurName, String child2FirstName, String child2Gender, String additionalInformation) {
        jb1.h(centre, "centre");
        jb1.h(centreId, "centreId");
        jb1.h(phone, "phone");
        jb1.h(email, "email");
        jb1.h(parentSurName, "parentSurName");
        jb1.h(parentFirstName, "parentFirstName");
        jb1.h(relationship, "relationship");
        jb1.h(child1Days, "child1Days");
        jb1.h(child1Age, "child1Age");
        jb1.h(child1SurName, "child1SurName");
        jb1.h(child1FirstName, "child1FirstName");
        jb1.h(child1Gender, "child1Gender");
        jb1.h(child2Days, "child2Days");
        jb1.h(child2Age, "child2Age");
        jb1.h(child2SurName, "child2SurName");
        jb1.h(child2FirstName, "child2FirstName");
        jb1.h(child2Gender, "child2Gender");
        jb1.h(additionalInformation, "additionalInformation");
        // Assignment starts only after all eighteen jb1.h calls have run.
        this.centre = centre;
        this.centreId = centreId;
        this.phone = phone;
        this.email = email;
        this.parentSurName = parentSurName;
        this.parentFirstName = parentFirstName;
        this.relationship = relationship;
        this.child1Days = child1Days;
        this.child1Age = child1Age;
        this.child1SurName = child1SurName;
        this.child1FirstName = child1FirstName;
        this.child1Gender = child1Gender;
        this.child2Days = child2Days;
        this.child2Age = child2Age;
        this.child2SurName = child2SurName;
        this.child2FirstName = child2FirstName;
        this.child2Gender = child2Gender;
        this.additionalInformation = additionalInformation;
    }

    // Each set bit of i takes that field from waitListModel instead of the argument; centre and centreId have no argument.
    public static WaitListModel copy(WaitListModel waitListModel, String phone, String email, String parentSurName, String parentFirstName, String relationship, String child1Days, String child1Age, String child1SurName, String child1FirstName, String child1Gender, String child2Days, String child2Age, String child2SurName, String child2FirstName, String child2Gender, String additionalInformation, int i) {
        // Bit n, counting from 0, covers the (n+1)th constructor parameter, so the masks double
        // from 1 for centre to 131072 for additionalInformation. For example, i = 7 sets bits 1, 2
        // and 4, which keeps centre, centreId and phone from waitListModel and takes every other
        // value from the arguments. When bit 1 or bit 2 is clear, centre or centreId is null at
        // this point, because no argument supplies them.
        String centre = (i & 1) != 0 ? waitListModel.centre : null;
        String centreId = (i & 2) != 0 ? waitListModel.centreId : null;
        if ((i & 4) != 0) {
            phone = waitListModel.phone;
        }
        if ((i & 8) != 0) {
            email = waitListModel.email;
        }
        if ((i & 16) != 0) {
            parentSurName = waitListModel.parentSurName;
        }
        if ((i & 32) != 0) {
            parentFirstName = waitListModel.parentFirstName;
        }
        if ((i & 64) != 0) {
            relationship = waitListModel.relationship;
        }
        if ((i & 128) != 0) {
            child1Days = waitListModel.child1Days;
        }
        if ((i & 256) != 0) {
            child1Age = waitListModel.child1Age;
        }
        if ((i & 512) != 0) {
            child1SurName = waitListModel.child1SurName;
        }
        if ((i & 1024) != 0) {
            child1FirstName = waitListModel.child1FirstName;
        }
        if ((i & 2048) != 0) {
            child1Gender = waitListModel.child1Gender;
        }
        if ((i & 4096) != 0) {
            child2Days = waitListModel.child2Days;
        }
        if ((i & 8192) != 0) {
            child2Age = waitListModel.child2Age;
        }
        if ((i & 16384) != 0) {
            child2SurName = waitListModel.child2SurName;
        }
        if ((32768 & i) != 0) {
            child2FirstName = waitListModel.child2FirstName;
        }
        if ((i & 65536) != 0) {
            child2Gender = waitListModel.child2Gender;
        }
        if ((i & 131072) != 0) {
            additionalInformation = waitListModel.additionalInformation;
        }
        // The merged values go through the same jb1.h calls as in the constructor, and the
        // constructor then repeats them.
        jb1.h(centre, "centre");
        jb1.h(centreId, "centreId");
        jb1.h(phone, "phone");
        jb1.h(email, "email");
        jb1.h(parentSurName, "parentSurName");
        jb1.h(parentFirstName, "parentFirstName");
        jb1.h(relationship, "relationship");
        jb1.h(child1Days, "child1Days");
        jb1.h(child1Age, "child1Age");
        jb1.h(child1SurName, "child1SurName");
        jb1.h(child1FirstName, "child1FirstName");
        jb1.h(child1Gender, "child1Gender");
        jb1.h(child2Days, "child2Days");
        jb1.h(child2Age, "child2Age");
        jb1.h(child2SurName, "child2SurName");
        jb1.h(child2FirstName, "child2FirstName");
        jb1.h(child2Gender, "child2Gender");
        jb1.h(additionalInformation, "additionalInformation");
        return new WaitListModel(centre, centreId, phone, email, parentSurName, parentFirstName, relationship, child1Days, child1Age, child1SurName, child1FirstName, child1Gender, child2Days, child2Age, child2SurName, child2FirstName, child2Gender, additionalInformation);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check skips the eighteen field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final, no subclass can make the
        // comparison asymmetric.
        if (!(obj instanceof WaitListModel)) {
            return false;
        }
        WaitListModel waitListModel = (WaitListModel) obj;
        // Fields are compared in constructor order with jb1.a, and && stops at the first pair that
        // fails.
        return jb1.a(this.centre, waitListModel.centre) && jb1.a(this.centreId, waitListModel.centreId) && jb1.a(this.phone, waitListModel.phone) && jb1.a(this.email, waitListModel.email) && jb1.a(this.parentSurName, waitListModel.parentSurName) && jb1.a(this.parentFirstName, waitListModel.parentFirstName) && jb1.a(this.relationship, waitListModel.relationship) && jb1.a(this.child1Days, waitListModel.child1Days) && jb1.a(this.child1Age, waitListModel.child1Age) && jb1.a(this.child1SurName, waitListModel.child1SurName) && jb1.a(this.child1FirstName, waitListModel.child1FirstName) && jb1.a(this.child1Gender, waitListModel.child1Gender) && jb1.a(this.child2Days, waitListModel.child2Days) && jb1.a(this.child2Age, waitListModel.child2Age) && jb1.a(this.child2SurName, waitListModel.child2SurName) && jb1.a(this.child2FirstName, waitListModel.child2FirstName) && jb1.a(this.child2Gender, waitListModel.child2Gender) && jb1.a(this.additionalInformation, waitListModel.additionalInformation);
    }

    @Override
    public final int hashCode() {
        // Starts from centre.hashCode() * 31, feeds each following field through JsonUtils.h with
        // multiplier 31 in constructor order, and adds additionalInformation's own hashCode last.
        // Every field that equals compares therefore also feeds the hash.
        return this.additionalInformation.hashCode() + JsonUtils.h(this.child2Gender, JsonUtils.h(this.child2FirstName, JsonUtils.h(this.child2SurName, JsonUtils.h(this.child2Age, JsonUtils.h(this.child2Days, JsonUtils.h(this.child1Gender, JsonUtils.h(this.child1FirstName, JsonUtils.h(this.child1SurName, JsonUtils.h(this.child1Age, JsonUtils.h(this.child1Days, JsonUtils.h(this.relationship, JsonUtils.h(this.parentFirstName, JsonUtils.h(this.parentSurName, JsonUtils.h(this.email, JsonUtils.h(this.phone, JsonUtils.h(this.centreId, this.centre.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Output has the form WaitListModel(centre=..., centreId=..., ...,
        // additionalInformation=...). JsonUtils.m receives the builder, the last value and the
        // closing parenthesis to produce the final string.
        StringBuilder sb = new StringBuilder("WaitListModel(centre=");
        sb.append(this.centre);
        sb.append(", centreId=");
        sb.append(this.centreId);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", parentSurName=");
        sb.append(this.parentSurName);
        sb.append(", parentFirstName=");
        sb.append(this.parentFirstName);
        sb.append(", relationship=");
        sb.append(this.relationship);
        sb.append(", child1Days=");
        sb.append(this.child1Days);
        sb.append(", child1Age=");
        sb.append(this.child1Age);
        sb.append(", child1SurName=");
        sb.append(this.child1SurName);
        sb.append(", child1FirstName=");
        sb.append(this.child1FirstName);
        sb.append(", child1Gender=");
        sb.append(this.child1Gender);
        sb.append(", child2Days=");
        sb.append(this.child2Days);
        sb.append(", child2Age=");
        sb.append(this.child2Age);
        sb.append(", child2SurName=");
        sb.append(this.child2SurName);
        sb.append(", child2FirstName=");
        sb.append(this.child2FirstName);
        sb.append(", child2Gender=");
        sb.append(this.child2Gender);
        sb.append(", additionalInformation=");
        return JsonUtils.m(sb, this.additionalInformation, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // This order is the Parcel layout. Values are read back by position, so adding, removing
        // or moving a line needs the same change where CREATOR reads the Parcel. The flags
        // argument i is not used.
        jb1.h(out, "out");
        out.writeString(this.centre);
        out.writeString(this.centreId);
        out.writeString(this.phone);
        out.writeString(this.email);
        out.writeString(this.parentSurName);
        out.writeString(this.parentFirstName);
        out.writeString(this.relationship);
        out.writeString(this.child1Days);
        out.writeString(this.child1Age);
        out.writeString(this.child1SurName);
        out.writeString(this.child1FirstName);
        out.writeString(this.child1Gender);
        out.writeString(this.child2Days);
        out.writeString(this.child2Age);
        out.writeString(this.child2SurName);
        out.writeString(this.child2FirstName);
        out.writeString(this.child2Gender);
        out.writeString(this.additionalInformation);
    }
}
