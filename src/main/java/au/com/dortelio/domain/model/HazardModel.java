/*
 * Holds one hazard record as an immutable Parcelable value: ten strings, an integer priority, a
 * Date and a list of strings. The constructor sets every field once, and equals and hashCode both
 * cover all thirteen fields. writeToParcel writes the fields in declaration order for CREATOR to
 * read back. mediaUrl, dateAdded and teamMembers are the fields that hashCode explicitly checks
 * for null before hashing.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import java.util.Date;
import java.util.List;

import util.JsonUtils;

import model.ModelCreator;

public final class HazardModel implements Parcelable {
    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel, so its reads must
     * follow the exact order of writes in writeToParcel.
     */
    public static final Parcelable.Creator<HazardModel> CREATOR = new ModelCreator(0);
    public final String id;
    public final String issue;
    public final String dueDate;
    public final String location;
    public final String description;
    public final String solution;
    public final String progressNotes;
    public final String status;
    public final String mediaUrl;
    public final String staff;
    public final int priority;
    public final Date dateAdded;
    /**
     * Holds strings, because writeToParcel sends it with writeStringList.
     */
    public final List teamMembers;

    @Override
    public final int hashCode() {
        // The eight strings from id through status are chained in field order with multiplier 31,
        // and the outermost call folds in status last.
        int h = JsonUtils.hashStep(this.status, JsonUtils.hashStep(this.progressNotes, JsonUtils.hashStep(this.solution, JsonUtils.hashStep(this.description, JsonUtils.hashStep(this.location, JsonUtils.hashStep(this.dueDate, JsonUtils.hashStep(this.issue, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
        String str = this.mediaUrl;
        int i = (h + (str == null ? 0 : str.hashCode())) * 31;
        // priority is added as a raw int before the multiply, so priority 3 on a running value of
        // 100 gives (100 + 3) * 31 = 3193.
        int i2 = (JsonUtils.hashStep(this.staff, i, 31) + this.priority) * 31;
        Date date = this.dateAdded;
        int hashCode = (i2 + (date == null ? 0 : date.hashCode())) * 31;
        List list = this.teamMembers;
        // The list is the final term and is not multiplied, so a null list adds 0 to the total.
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HazardModel(id=");
        sb.append((Object) this.id);
        sb.append(", issue=");
        sb.append((Object) this.issue);
        sb.append(", dueDate=");
        sb.append((Object) this.dueDate);
        sb.append(", location=");
        sb.append((Object) this.location);
        sb.append(", description=");
        sb.append((Object) this.description);
        sb.append(", solution=");
        sb.append((Object) this.solution);
        sb.append(", progressNotes=");
        sb.append((Object) this.progressNotes);
        sb.append(", status=");
        sb.append((Object) this.status);
        sb.append(", mediaUrl=");
        sb.append((Object) this.mediaUrl);
        sb.append(", staff=");
        sb.append((Object) this.staff);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", dateAdded=");
        sb.append(this.dateAdded);
        sb.append(", teamMembers=");
        return JsonUtils.finishString(sb, this.teamMembers, ")");
    }

    /**
     * str becomes mediaUrl and i becomes priority. Of the reference arguments, str, date and list
     * are the ones not passed to jb1.h.
     */
    public HazardModel(String id, String issue, String dueDate, String location, String description, String solution, String progressNotes, String status, String str, String staff, int i, Date date, List list) {
        jb1.h(id, "id");
        jb1.h(issue, "issue");
        jb1.h(dueDate, "dueDate");
        jb1.h(location, "location");
        jb1.h(description, "description");
        jb1.h(solution, "solution");
        jb1.h(progressNotes, "progressNotes");
        jb1.h(status, "status");
        jb1.h(staff, "staff");
        this.id = id;
        this.issue = issue;
        this.dueDate = dueDate;
        this.location = location;
        this.description = description;
        this.solution = solution;
        this.progressNotes = progressNotes;
        this.status = status;
        this.mediaUrl = str;
        this.staff = staff;
        this.priority = i;
        this.dateAdded = date;
        this.teamMembers = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Fields are compared in declaration order, and the first mismatch returns false. priority
        // is compared with != as a primitive.
        if (!(obj instanceof HazardModel hazardModel) || !jb1.a(this.id, hazardModel.id) || !jb1.a(this.issue, hazardModel.issue) || !jb1.a(this.dueDate, hazardModel.dueDate) || !jb1.a(this.location, hazardModel.location) || !jb1.a(this.description, hazardModel.description) || !jb1.a(this.solution, hazardModel.solution) || !jb1.a(this.progressNotes, hazardModel.progressNotes) || !jb1.a(this.status, hazardModel.status) || !jb1.a(this.mediaUrl, hazardModel.mediaUrl) || !jb1.a(this.staff, hazardModel.staff) || this.priority != hazardModel.priority || !jb1.a(this.dateAdded, hazardModel.dateAdded) || !jb1.a(this.teamMembers, hazardModel.teamMembers))
            return false;
        return true;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because nothing written into the Parcel is a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        jb1.h(out, "out");
        // Each write here fixes a position in the Parcel. Inserting or moving one shifts every
        // later field for the reader.
        out.writeString(this.id);
        out.writeString(this.issue);
        out.writeString(this.dueDate);
        out.writeString(this.location);
        out.writeString(this.description);
        out.writeString(this.solution);
        out.writeString(this.progressNotes);
        out.writeString(this.status);
        out.writeString(this.mediaUrl);
        out.writeString(this.staff);
        out.writeInt(this.priority);
        // Date goes through Java serialization rather than as a number, so the reading side must
        // use the matching serializable read at this position, before the string list.
        out.writeSerializable(this.dateAdded);
        out.writeStringList(this.teamMembers);
    }
}
