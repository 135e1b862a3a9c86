/*
 * Holds one reflection record in final fields: nine strings, a draft flag, an optional date and
 * eleven string lists. It also writes the record to an Android Parcel. The full constructor passes
 * every string and the teamMembers list to jb1.h with its field name before storing them. The
 * no-argument constructor supplies empty strings, false, a null date and new empty lists.
 * toString, hashCode, equals and writeToParcel all visit the fields in declaration order, and a
 * Parcel reader has to consume them in exactly the order writeToParcel writes them.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.JsonUtils;

import model.ModelCreator;

public final class ReflectionModel extends BaseModel {

    public final String id;
    public final String title;
    public final String reflection;
    public final String reflectionType;
    public final String notes;
    public final String mediaUrls;
    public final String staffId;
    public final String managersFeedback;
    public final String staff;
    public final boolean draft;
    /**
     * The only field the no-argument constructor leaves null; hashCode maps null to 0, equals
     * compares it through jb1.a, and writeToParcel hands it to writeSerializable as it is.
     */
    public final Date dateAdded;
    public final List<String> nqs;
    public final List<String> nqsId;
    public final List<String> theorists;
    public final List<String> theoristsId;
    public final List<String> mtopOutcomes;
    public final List<String> mtopOutcomesId;
    public final List<String> teamMembers;
    public final List<String> outcomeIds;
    public final List<String> kindyOutcomes;
    public final List<String> aboriginalWay;
    public final List<String> outcomes;

    /**
     * Rebuilds instances from a Parcel through ModelCreator with the argument 19; whatever it
     * reads has to follow the field order of writeToParcel below.
     */
    public static final Parcelable.Creator<ReflectionModel> CREATOR = new ModelCreator(19);

    public ReflectionModel() {
        // Each list argument is its own new ArrayList, so two default instances never share a list
        // and adding to one leaves the other unchanged.
        this("", "", "", "", "", "", "", "", "", false, null, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
    }

    /**
     * Only the nine strings and teamMembers go through jb1.h; dateAdded and the other ten lists
     * are stored as given, and hashCode guards each of those eleven with a null check.
     */
    public ReflectionModel(String id, String title, String reflection, String reflectionType, String notes, String mediaUrls, String staffId, String managersFeedback, String staff, boolean draft, Date dateAdded, List<String> nqs, List<String> nqsId, List<String> theorists, List<String> theoristsId, List<String> mtopOutcomes, List<String> mtopOutcomesId, List<String> teamMembers, List<String> outcomeIds, List<String> kindyOutcomes, List<String> aboriginalWay, List<String> outcomes) {
        jb1.h(id, "id");
        this.id = id;
        jb1.h(title, "title");
        jb1.h(reflection, "reflection");
        jb1.h(reflectionType, "reflectionType");
        jb1.h(notes, "notes");
        jb1.h(mediaUrls, "mediaUrls");
        jb1.h(staffId, "staffId");
        jb1.h(managersFeedback, "managersFeedback");
        jb1.h(staff, "staff");
        jb1.h(teamMembers, "teamMembers");
        this.title = title;
        this.reflection = reflection;
        this.reflectionType = reflectionType;
        this.notes = notes;
        this.mediaUrls = mediaUrls;
        this.staffId = staffId;
        this.managersFeedback = managersFeedback;
        this.staff = staff;
        this.draft = draft;
        this.dateAdded = dateAdded;
        this.nqs = nqs;
        this.nqsId = nqsId;
        this.theorists = theorists;
        this.theoristsId = theoristsId;
        this.mtopOutcomes = mtopOutcomes;
        this.mtopOutcomesId = mtopOutcomesId;
        this.teamMembers = teamMembers;
        this.outcomeIds = outcomeIds;
        this.kindyOutcomes = kindyOutcomes;
        this.aboriginalWay = aboriginalWay;
        this.outcomes = outcomes;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReflectionModel(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", reflection=");
        builder.append(this.reflection);
        builder.append(", reflectionType=");
        builder.append(this.reflectionType);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", mediaUrls=");
        builder.append(this.mediaUrls);
        builder.append(", staffId=");
        builder.append(this.staffId);
        builder.append(", managersFeedback=");
        builder.append(this.managersFeedback);
        builder.append(", staff=");
        builder.append(this.staff);
        builder.append(", draft=");
        builder.append(this.draft);
        builder.append(", dateAdded=");
        builder.append(this.dateAdded);
        builder.append(", nqs=");
        builder.append(this.nqs);
        builder.append(", nqsId=");
        builder.append(this.nqsId);
        builder.append(", theorists=");
        builder.append(this.theorists);
        builder.append(", theoristsId=");
        builder.append(this.theoristsId);
        builder.append(", mtopOutcomes=");
        builder.append(this.mtopOutcomes);
        builder.append(", mtopOutcomesId=");
        builder.append(this.mtopOutcomesId);
        builder.append(", teamMembers=");
        builder.append(this.teamMembers);
        builder.append(", outcomeIds=");
        builder.append(this.outcomeIds);
        builder.append(", kindyOutcomes=");
        builder.append(this.kindyOutcomes);
        builder.append(", aboriginalWay=");
        builder.append(this.aboriginalWay);
        builder.append(", outcomes=");
        builder.append(this.outcomes);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash starts from id.hashCode() times 31, and each later field is folded into the
        // running result with multiplier 31, the strings through JsonUtils.mixHash. Swapping the
        // order of two lines therefore changes the hash values produced.
        int result = this.id.hashCode() * 31;
        result = JsonUtils.mixHash(this.title, result, 31);
        result = JsonUtils.mixHash(this.reflection, result, 31);
        result = JsonUtils.mixHash(this.reflectionType, result, 31);
        result = JsonUtils.mixHash(this.notes, result, 31);
        result = JsonUtils.mixHash(this.mediaUrls, result, 31);
        result = JsonUtils.mixHash(this.staffId, result, 31);
        result = JsonUtils.mixHash(this.managersFeedback, result, 31);
        result = JsonUtils.mixHash(this.staff, result, 31);
        // For a running value r, draft true gives (r + 1) * 31 and false gives r * 31; with r = 10
        // that is 341 against 310.
        result = (result + (this.draft ? 1 : 0)) * 31;
        // A null dateAdded, as the default constructor leaves it, adds 0, so this step reduces to
        // result * 31.
        result = (result + (this.dateAdded == null ? 0 : this.dateAdded.hashCode())) * 31;
        result = (result + (this.nqs == null ? 0 : this.nqs.hashCode())) * 31;
        result = (result + (this.nqsId == null ? 0 : this.nqsId.hashCode())) * 31;
        result = (result + (this.theorists == null ? 0 : this.theorists.hashCode())) * 31;
        result = (result + (this.theoristsId == null ? 0 : this.theoristsId.hashCode())) * 31;
        result = (result + (this.mtopOutcomes == null ? 0 : this.mtopOutcomes.hashCode())) * 31;
        result = (result + (this.mtopOutcomesId == null ? 0 : this.mtopOutcomesId.hashCode())) * 31;
        // teamMembers alone is folded through uj_2.o rather than an inline null check; it is also
        // the only list the constructor passes to jb1.h.
        result = uj_2.o(this.teamMembers, result, 31);
        result = (result + (this.outcomeIds == null ? 0 : this.outcomeIds.hashCode())) * 31;
        result = (result + (this.kindyOutcomes == null ? 0 : this.kindyOutcomes.hashCode())) * 31;
        result = (result + (this.aboriginalWay == null ? 0 : this.aboriginalWay.hashCode())) * 31;
        // The last field is added without a final multiply by 31.
        return result + (this.outcomes == null ? 0 : this.outcomes.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof and returns false here, so equals(null) does not reach
        // the field comparisons.
        if (!(o instanceof ReflectionModel)) {
            return false;
        }
        ReflectionModel other = (ReflectionModel) o;
        // Compares the same twenty-two fields that hashCode folds, each through jb1.a except the
        // boolean, and stops at the first difference. Keep this field set in step with hashCode,
        // since objects that compare equal need equal hashes.
        return jb1.a(this.id, other.id)
                && jb1.a(this.title, other.title)
                && jb1.a(this.reflection, other.reflection)
                && jb1.a(this.reflectionType, other.reflectionType)
                && jb1.a(this.notes, other.notes)
                && jb1.a(this.mediaUrls, other.mediaUrls)
                && jb1.a(this.staffId, other.staffId)
                && jb1.a(this.managersFeedback, other.managersFeedback)
                && jb1.a(this.staff, other.staff)
                && this.draft == other.draft
                && jb1.a(this.dateAdded, other.dateAdded)
                && jb1.a(this.nqs, other.nqs)
                && jb1.a(this.nqsId, other.nqsId)
                && jb1.a(this.theorists, other.theorists)
                && jb1.a(this.theoristsId, other.theoristsId)
                && jb1.a(this.mtopOutcomes, other.mtopOutcomes)
                && jb1.a(this.mtopOutcomesId, other.mtopOutcomesId)
                && jb1.a(this.teamMembers, other.teamMembers)
                && jb1.a(this.outcomeIds, other.outcomeIds)
                && jb1.a(this.kindyOutcomes, other.kindyOutcomes)
                && jb1.a(this.aboriginalWay, other.aboriginalWay)
                && jb1.a(this.outcomes, other.outcomes);
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // The flags argument i is not used; fields go out as strings, an int, a serializable and
        // string lists in declaration order.
        jb1.h(out, "out");
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.reflection);
        out.writeString(this.reflectionType);
        out.writeString(this.notes);
        out.writeString(this.mediaUrls);
        out.writeString(this.staffId);
        out.writeString(this.managersFeedback);
        out.writeString(this.staff);
        // draft travels as int 1 for true and 0 for false, so a reader has to map 1 back to true.
        out.writeInt(this.draft ? 1 : 0);
        // writeSerializable accepts the null date the default constructor leaves, so dateAdded
        // needs no check before this call.
        out.writeSerializable(this.dateAdded);
        // The eleven lists follow in declaration order; moving any line here shifts every value a
        // reader takes after it.
        out.writeStringList(this.nqs);
        out.writeStringList(this.nqsId);
        out.writeStringList(this.theorists);
        out.writeStringList(this.theoristsId);
        out.writeStringList(this.mtopOutcomes);
        out.writeStringList(this.mtopOutcomesId);
        out.writeStringList(this.teamMembers);
        out.writeStringList(this.outcomeIds);
        out.writeStringList(this.kindyOutcomes);
        out.writeStringList(this.aboriginalWay);
        out.writeStringList(this.outcomes);
    }
}
