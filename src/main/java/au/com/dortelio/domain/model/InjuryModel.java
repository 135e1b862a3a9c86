/*
 * Holds one incident report as a flat record of forty strings, two flags, two dates and two lists,
 * and lets Android move it through a Parcel. The full constructor rejects null for every string
 * except draft and for both lists. The no-arg constructor fills everything with empty strings,
 * false, null dates and new empty lists. writeToParcel emits the fields in constructor order,
 * writing the viewed users inline after their count, and the framework uses the CREATOR field to
 * rebuild instances. equals, hashCode and toString each walk the same field sequence, so adding a
 * field means changing all of them.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import model.ModelCreator;

/**
 * Final, so no subclass can add state that equals would ignore, and the instanceof test in equals
 * acts as an exact class check.
 */
public final class InjuryModel implements Parcelable {

    /**
     * Passes an empty string for each of the forty string parameters, so every null check in the
     * full constructor passes; draft also gets an empty string, although null would be accepted
     * for it. Both dates stay null, and each call allocates its own empty ArrayList for affected
     * and viewed, so two default instances never share a list.
     */
    public InjuryModel() {
        this("", "", "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "", "", "", "", false, false, null, null, new ArrayList<String>(), new ArrayList<UserModel>());
    }

    /**
     * id, staffName, adminName, adminSignature, dateAdded and viewed are final. Every other field
     * is public and any caller can reassign it, which changes hashCode for an object already used
     * as a key in a hash-based collection.
     */
    public final String id;
    public String token;
    public String child;
    public String staffId;
    public String centreId;
    public String centre;
    public String childId;
    public String incidentDate;
    public String location;
    public String generalActivity;
    public String injuryTrauma;
    public String illness;
    public String missing;
    public String takenOrRemoved;
    public String actionTaken;
    public String actionTakenDetails;
    public String stepsTaken;
    /**
     * draft is the only string allowed to be null: the constructor does not check it, hashCode
     * guards it, and toString prints it as null.
     */
    public String draft;
    public String mediaUrl;
    public String parentSignature;
    public String parentComments;
    public String parentName;
    public String incidentType;
    public final String staffName;
    public String parentNotified;
    public String parentNotifiedDateTime;
    public String directorNotified;
    public String directorNotifiedDateTime;
    public String otherAgency;
    public String otherAgencyDateTime;
    public String regulatoryAuthority;
    public String regulatoryAuthorityDateTime;
    public String additionalNotes;
    public String witnessName;
    public String witnessSignature;
    public String personCompletingSignature;
    public String rpName;
    public String rpSignature;
    public final String adminName;
    public final String adminSignature;
    /**
     * Each flag is parcelled as its own int and hashed as 1 or 0.
     */
    public boolean isMedicalAttention;
    public boolean isEmergencyServicesAttend;
    /**
     * parentDate and dateAdded may be null because no constructor checks them; writeSerializable,
     * equals and hashCode all accept a null date.
     */
    public Date parentDate;
    public final Date dateAdded;
    /**
     * Parcelled with writeStringList, so it carries only strings; it must be non-null when the
     * full constructor runs.
     */
    public List<String> affected;
    /**
     * The final modifier fixes only the reference, so entries can still be added or removed
     * through it. Each element must be non-null, because writeToParcel calls the element's own
     * writeToParcel directly.
     */
    public final List<UserModel> viewed;

    public InjuryModel(String id, String token, String child, String staffId, String centreId, String centre,
                       String childId, String incidentDate, String location, String generalActivity,
                       String injuryTrauma, String illness, String missing, String takenOrRemoved,
                       String actionTaken, String actionTakenDetails, String stepsTaken, String draft,
                       String mediaUrl, String parentSignature, String parentComments, String parentName,
                       String incidentType, String staffName, String parentNotified,
                       String parentNotifiedDateTime, String directorNotified, String directorNotifiedDateTime,
                       String otherAgency, String otherAgencyDateTime, String regulatoryAuthority, String regulatoryAuthorityDateTime,
                       String additionalNotes, String witnessName, String witnessSignature, String personCompletingSignature,
                       String rpName, String rpSignature, String adminName, String adminSignature,
                       boolean isMedicalAttention, boolean isEmergencyServicesAttend,
                       Date parentDate, Date dateAdded,
                       List<String> affected, List<UserModel> viewed) {
        super();
        // Every string except draft, and both lists, are checked before any field is assigned. A
        // rejected call throws a NullPointerException whose message is the parameter name, and no
        // half-filled object escapes.
        if (id == null) {
            throw new NullPointerException("id");
        }
        if (token == null) {
            throw new NullPointerException("token");
        }
        if (child == null) {
            throw new NullPointerException("child");
        }
        if (staffId == null) {
            throw new NullPointerException("staffId");
        }
        if (centreId == null) {
            throw new NullPointerException("centreId");
        }
        if (centre == null) {
            throw new NullPointerException("centre");
        }
        if (childId == null) {
            throw new NullPointerException("childId");
        }

        if (incidentDate == null) {
            throw new NullPointerException("incidentDate");
        }

        if (location == null) {
            throw new NullPointerException("location");
        }

        if (generalActivity == null) {
            throw new NullPointerException("generalActivity");
        }

        if (injuryTrauma == null) {
            throw new NullPointerException("injuryTrauma");
        }

        if (illness == null) {
            throw new NullPointerException("illness");
        }

        if (missing == null) {
            throw new NullPointerException("missing");
        }

        if (takenOrRemoved == null) {
            throw new NullPointerException("takenOrRemoved");
        }

        if (actionTaken == null) {
            throw new NullPointerException("actionTaken");
        }

        if (actionTakenDetails == null) {
            throw new NullPointerException("actionTakenDetails");
        }

        if (stepsTaken == null) {
            throw new NullPointerException("stepsTaken");
        }

        if (mediaUrl == null) {
            throw new NullPointerException("mediaUrl");
        }

        if (parentSignature == null) {
            throw new NullPointerException("parentSignature");
        }

        if (parentComments == null) {
            throw new NullPointerException("parentComments");
        }

        if (parentName == null) {
            throw new NullPointerException("parentName");
        }

        if (incidentType == null) {
            throw new NullPointerException("incidentType");
        }

        if (staffName == null) {
            throw new NullPointerException("staffName");
        }

        if (parentNotified == null) {
            throw new NullPointerException("parentNotified");
        }

        if (parentNotifiedDateTime == null) {
            throw new NullPointerException("parentNotifiedDateTime");
        }

        if (directorNotified == null) {
            throw new NullPointerException("directorNotified");
        }

        if (directorNotifiedDateTime == null) {
            throw new NullPointerException("directorNotifiedDateTime");
        }

        if (otherAgency == null) {
            throw new NullPointerException("otherAgency");
        }

        if (otherAgencyDateTime == null) {
            throw new NullPointerException("otherAgencyDateTime");
        }

        if (regulatoryAuthority == null) {
            throw new NullPointerException("regulatoryAuthority");
        }

        if (regulatoryAuthorityDateTime == null) {
            throw new NullPointerException("regulatoryAuthorityDateTime");
        }

        if (additionalNotes == null) {
            throw new NullPointerException("additionalNotes");
        }

        if (witnessName == null) {
            throw new NullPointerException("witnessName");
        }

        if (witnessSignature == null) {
            throw new NullPointerException("witnessSignature");
        }

        if (personCompletingSignature == null) {
            throw new NullPointerException("personCompletingSignature");
        }

        if (rpName == null) {
            throw new NullPointerException("rpName");
        }

        if (rpSignature == null) {
            throw new NullPointerException("rpSignature");
        }

        if (adminName == null) {
            throw new NullPointerException("adminName");
        }

        if (adminSignature == null) {
            throw new NullPointerException("adminSignature");
        }

        // Of the non-string parameters, only the two lists are checked; the booleans are
        // primitives and the dates are left nullable.
        if (affected == null) {
            throw new NullPointerException("affected");
        }

        if (viewed == null) {
            throw new NullPointerException("viewed");
        }
        // Values are stored by reference, so the caller's affected and viewed lists and Date
        // objects become this object's own. Later changes made through the caller's references
        // show up here.
        this.id = id;
        this.token = token;
        this.child = child;
        this.staffId = staffId;
        this.centreId = centreId;
        this.centre = centre;
        this.childId = childId;

        this.incidentDate = incidentDate;
        this.location = location;
        this.generalActivity = generalActivity;
        this.injuryTrauma = injuryTrauma;
        this.illness = illness;
        this.missing = missing;
        this.takenOrRemoved = takenOrRemoved;
        this.actionTaken = actionTaken;
        this.actionTakenDetails = actionTakenDetails;
        this.stepsTaken = stepsTaken;
        this.draft = draft;
        this.mediaUrl = mediaUrl;
        this.parentSignature = parentSignature;
        this.parentComments = parentComments;
        this.parentName = parentName;
        this.incidentType = incidentType;
        this.staffName = staffName;
        this.parentNotified = parentNotified;
        this.parentNotifiedDateTime = parentNotifiedDateTime;
        this.directorNotified = directorNotified;
        this.directorNotifiedDateTime = directorNotifiedDateTime;
        this.otherAgency = otherAgency;
        this.otherAgencyDateTime = otherAgencyDateTime;
        this.regulatoryAuthority = regulatoryAuthority;
        this.regulatoryAuthorityDateTime = regulatoryAuthorityDateTime;
        this.additionalNotes = additionalNotes;
        this.witnessName = witnessName;
        this.witnessSignature = witnessSignature;
        this.personCompletingSignature = personCompletingSignature;
        this.rpName = rpName;
        this.rpSignature = rpSignature;
        this.adminName = adminName;
        this.adminSignature = adminSignature;
        this.isMedicalAttention = isMedicalAttention;
        this.isEmergencyServicesAttend = isEmergencyServicesAttend;
        this.parentDate = parentDate;
        this.dateAdded = dateAdded;
        this.affected = affected;
        this.viewed = viewed;
    }

    @Override
    public int describeContents() {
        // Returns 0, the flag value stating that the parcelled contents hold no special objects
        // such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the fields in exactly the order the full constructor takes them. A Parcel is read
        // back in sequence, so reordering, adding or removing any write here breaks rebuilding
        // unless the reading side changes the same way. writeString accepts null, which covers a
        // null draft.
        out.writeString(id);
        out.writeString(token);
        out.writeString(child);
        out.writeString(staffId);
        out.writeString(centreId);
        out.writeString(centre);
        out.writeString(childId);

        out.writeString(incidentDate);
        out.writeString(location);
        out.writeString(generalActivity);
        out.writeString(injuryTrauma);
        out.writeString(illness);
        out.writeString(missing);
        out.writeString(takenOrRemoved);
        out.writeString(actionTaken);
        out.writeString(actionTakenDetails);
        out.writeString(stepsTaken);
        out.writeString(draft);
        out.writeString(mediaUrl);
        out.writeString(parentSignature);
        out.writeString(parentComments);
        out.writeString(parentName);
        out.writeString(incidentType);
        out.writeString(staffName);
        out.writeString(parentNotified);
        out.writeString(parentNotifiedDateTime);
        out.writeString(directorNotified);
        out.writeString(directorNotifiedDateTime);
        out.writeString(otherAgency);
        out.writeString(otherAgencyDateTime);
        out.writeString(regulatoryAuthority);
        out.writeString(regulatoryAuthorityDateTime);
        out.writeString(additionalNotes);
        out.writeString(witnessName);
        out.writeString(witnessSignature);
        out.writeString(personCompletingSignature);
        out.writeString(rpName);
        out.writeString(rpSignature);
        out.writeString(adminName);
        out.writeString(adminSignature);
        // Each flag takes one int slot, 1 for true and 0 for false, so the two flags stay two
        // separate positions in the sequence.
        out.writeInt((isMedicalAttention ? 1 : 0));
        out.writeInt((isEmergencyServicesAttend ? 1 : 0));
        // writeSerializable stores each Date through Java serialization and accepts null, so a
        // null parentDate or dateAdded still takes its slot.
        out.writeSerializable(parentDate);
        out.writeSerializable(dateAdded);
        // Writes the number of strings, then each string in list order.
        out.writeStringList(affected);

        // size first, then each viewer
        out.writeInt(viewed.size());
        // Two viewers, for example, produce the int 2 followed by two inline user records; an
        // empty list writes just 0. Each element is written through its own writeToParcel rather
        // than writeParcelable, so this code puts no class name before it. A reader must know the
        // element type and read exactly the counted number.
        for (UserModel val : viewed)
            val.writeToParcel(out, flags);
    }

    @Override
    public boolean equals(Object other) {
        // Compares all forty-six fields in declaration order and stops at the first difference.
        // Objects.equals treats two nulls as equal, which matters for draft and the dates.
        if (this == other)
            return true;
        if (!(other instanceof InjuryModel))
            return false;
        InjuryModel that = (InjuryModel) other;

        if (!Objects.equals(this.id, that.id))
            return false;
        if (!Objects.equals(this.token, that.token))
            return false;
        if (!Objects.equals(this.child, that.child))
            return false;
        if (!Objects.equals(this.staffId, that.staffId))
            return false;
        if (!Objects.equals(this.centreId, that.centreId))
            return false;
        if (!Objects.equals(this.centre, that.centre))
            return false;
        if (!Objects.equals(this.childId, that.childId))
            return false;

        if (!Objects.equals(this.incidentDate, that.incidentDate))
            return false;
        if (!Objects.equals(this.location, that.location))
            return false;
        if (!Objects.equals(this.generalActivity, that.generalActivity))
            return false;
        if (!Objects.equals(this.injuryTrauma, that.injuryTrauma))
            return false;
        if (!Objects.equals(this.illness, that.illness))
            return false;
        if (!Objects.equals(this.missing, that.missing))
            return false;
        if (!Objects.equals(this.takenOrRemoved, that.takenOrRemoved))
            return false;
        if (!Objects.equals(this.actionTaken, that.actionTaken))
            return false;
        if (!Objects.equals(this.actionTakenDetails, that.actionTakenDetails))
            return false;
        if (!Objects.equals(this.stepsTaken, that.stepsTaken))
            return false;
        if (!Objects.equals(this.draft, that.draft))
            return false;
        if (!Objects.equals(this.mediaUrl, that.mediaUrl))
            return false;
        if (!Objects.equals(this.parentSignature, that.parentSignature))
            return false;
        if (!Objects.equals(this.parentComments, that.parentComments))
            return false;
        if (!Objects.equals(this.parentName, that.parentName))
            return false;
        if (!Objects.equals(this.incidentType, that.incidentType))
            return false;
        if (!Objects.equals(this.staffName, that.staffName))
            return false;
        if (!Objects.equals(this.parentNotified, that.parentNotified))
            return false;
        if (!Objects.equals(this.parentNotifiedDateTime, that.parentNotifiedDateTime))
            return false;
        if (!Objects.equals(this.directorNotified, that.directorNotified))
            return false;
        if (!Objects.equals(this.directorNotifiedDateTime, that.directorNotifiedDateTime))
            return false;
        if (!Objects.equals(this.otherAgency, that.otherAgency))
            return false;
        if (!Objects.equals(this.otherAgencyDateTime, that.otherAgencyDateTime))
            return false;
        if (!Objects.equals(this.regulatoryAuthority, that.regulatoryAuthority))
            return false;
        if (!Objects.equals(this.regulatoryAuthorityDateTime, that.regulatoryAuthorityDateTime))
            return false;
        if (!Objects.equals(this.additionalNotes, that.additionalNotes))
            return false;
        if (!Objects.equals(this.witnessName, that.witnessName))
            return false;
        if (!Objects.equals(this.witnessSignature, that.witnessSignature))
            return false;
        if (!Objects.equals(this.personCompletingSignature, that.personCompletingSignature))
            return false;
        if (!Objects.equals(this.rpName, that.rpName))
            return false;
        if (!Objects.equals(this.rpSignature, that.rpSignature))
            return false;
        if (!Objects.equals(this.adminName, that.adminName))
            return false;
        if (!Objects.equals(this.adminSignature, that.adminSignature))
            return false;
        if (this.isMedicalAttention != that.isMedicalAttention)
            return false;
        if (this.isEmergencyServicesAttend != that.isEmergencyServicesAttend)
            return false;
        if (!Objects.equals(this.parentDate, that.parentDate))
            return false;
        if (!Objects.equals(this.dateAdded, that.dateAdded))
            return false;
        // List equality goes element by element in order, so the same entries in a different order
        // make the objects unequal.
        if (!Objects.equals(this.affected, that.affected))
            return false;
        if (!Objects.equals(this.viewed, that.viewed))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same forty-six fields as equals, in the same order: it multiplies the running
        // value by 31 and adds the next field's hash. Int overflow just wraps, so large negative
        // results are normal, and equal objects get equal codes.
        int result = id.hashCode();
        result = 31 * result + token.hashCode();
        result = 31 * result + child.hashCode();
        result = 31 * result + staffId.hashCode();
        result = 31 * result + centreId.hashCode();
        result = 31 * result + centre.hashCode();
        result = 31 * result + childId.hashCode();

        result = 31 * result + incidentDate.hashCode();
        result = 31 * result + location.hashCode();
        result = 31 * result + generalActivity.hashCode();
        result = 31 * result + injuryTrauma.hashCode();
        result = 31 * result + illness.hashCode();
        result = 31 * result + missing.hashCode();
        result = 31 * result + takenOrRemoved.hashCode();
        result = 31 * result + actionTaken.hashCode();
        result = 31 * result + actionTakenDetails.hashCode();
        result = 31 * result + stepsTaken.hashCode();
        // draft is the only string hashed through a null guard, matching the one string the
        // constructor leaves unchecked; a null draft adds 0.
        result = 31 * result + (draft == null ? 0 : draft.hashCode());
        result = 31 * result + mediaUrl.hashCode();
        result = 31 * result + parentSignature.hashCode();
        result = 31 * result + parentComments.hashCode();
        result = 31 * result + parentName.hashCode();
        result = 31 * result + incidentType.hashCode();
        result = 31 * result + staffName.hashCode();
        result = 31 * result + parentNotified.hashCode();
        result = 31 * result + parentNotifiedDateTime.hashCode();
        result = 31 * result + directorNotified.hashCode();
        result = 31 * result + directorNotifiedDateTime.hashCode();
        result = 31 * result + otherAgency.hashCode();
        result = 31 * result + otherAgencyDateTime.hashCode();
        result = 31 * result + regulatoryAuthority.hashCode();
        result = 31 * result + regulatoryAuthorityDateTime.hashCode();
        result = 31 * result + additionalNotes.hashCode();
        result = 31 * result + witnessName.hashCode();
        result = 31 * result + witnessSignature.hashCode();
        result = 31 * result + personCompletingSignature.hashCode();
        result = 31 * result + rpName.hashCode();
        result = 31 * result + rpSignature.hashCode();
        result = 31 * result + adminName.hashCode();
        result = 31 * result + adminSignature.hashCode();
        // Five more multiply-by-31 steps follow this line, so flipping only isMedicalAttention
        // changes the final code by 31^5 = 28629151, wrapped to int.
        result = 31 * result + (isMedicalAttention ? 1 : 0);
        result = 31 * result + (isEmergencyServicesAttend ? 1 : 0);
        result = 31 * result + (parentDate == null ? 0 : parentDate.hashCode());
        result = 31 * result + (dateAdded == null ? 0 : dateAdded.hashCode());
        // Worked example for the no-arg instance. Every empty string hashes to 0, false adds 0 and
        // null dates add 0, so result is 0 before this line. The empty affected list has hash 1,
        // giving 0*31+1 = 1, and the empty viewed list then gives 1*31+1 = 32.
        result = (result * 31) + affected.hashCode();
        result = (result * 31) + viewed.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Produces InjuryModel(id=..., token=..., ...) naming all forty-six fields in declaration
        // order. StringBuilder prints null references as null, dates through Date.toString, and
        // the lists through their own toString, so viewed shows each user's toString.
        StringBuilder buf = new StringBuilder();
        buf.append("InjuryModel(id=").append(id).append(", token=").append(token).append(", child=");
        buf.append(child).append(", staffId=").append(staffId).append(", centreId=");
        buf.append(centreId).append(", centre=").append(centre).append(", childId=");
        buf.append(childId).append(", incidentDate=").append(incidentDate).append(", location=");
        buf.append(location).append(", generalActivity=").append(generalActivity).append(", injuryTrauma=");
        buf.append(injuryTrauma).append(", illness=").append(illness).append(", missing=");
        buf.append(missing).append(", takenOrRemoved=").append(takenOrRemoved).append(", actionTaken=");
        buf.append(actionTaken).append(", actionTakenDetails=").append(actionTakenDetails).append(", stepsTaken=");
        buf.append(stepsTaken).append(", draft=").append(draft).append(", mediaUrl=");
        buf.append(mediaUrl).append(", parentSignature=").append(parentSignature).append(", parentComments=");
        buf.append(parentComments).append(", parentName=").append(parentName).append(", incidentType=");

        buf.append(incidentType);
        buf.append(", staffName=");
        buf.append(staffName).append(", parentNotified=").append(parentNotified).append(", parentNotifiedDateTime=");
        buf.append(parentNotifiedDateTime).append(", directorNotified=").append(directorNotified).append(", directorNotifiedDateTime=");
        buf.append(directorNotifiedDateTime).append(", otherAgency=").append(otherAgency).append(", otherAgencyDateTime=");
        buf.append(otherAgencyDateTime).append(", regulatoryAuthority=").append(regulatoryAuthority).append(", regulatoryAuthorityDateTime=");
        buf.append(regulatoryAuthorityDateTime).append(", additionalNotes=").append(additionalNotes).append(", witnessName=");
        buf.append(witnessName).append(", witnessSignature=").append(witnessSignature).append(", personCompletingSignature=");
        buf.append(personCompletingSignature).append(", rpName=").append(rpName).append(", rpSignature=");
        buf.append(rpSignature).append(", adminName=").append(adminName).append(", adminSignature=");
        buf.append(adminSignature).append(", isMedicalAttention=");
        // Flags print here as true or false, unlike the 1 or 0 used when parcelling and hashing.
        buf.append(isMedicalAttention);
        buf.append(", isEmergencyServicesAttend=");
        buf.append(isEmergencyServicesAttend);
        buf.append(", parentDate=");
        buf.append(parentDate);
        buf.append(", dateAdded=");
        buf.append(dateAdded);
        buf.append(", affected=");
        buf.append(affected);
        buf.append(", viewed=");
        buf.append(viewed);
        return buf.append(")").toString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when turning a Parcel back
     * into an InjuryModel. It must keep that exact name, and whatever it creates has to read
     * values in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<InjuryModel> CREATOR = new ModelCreator(3);
}
