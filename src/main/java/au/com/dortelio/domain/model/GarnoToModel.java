/*
 * Holds a record with a title, start and end dates kept as strings, a status, comment and media
 * fields, ten goal texts each paired with a completion flag, and an optional Date. It implements
 * Parcelable plus field-by-field equals, hashCode and toString. writeToParcel fixes the parcel
 * layout: eighteen strings, then the ten flags as ints, then the Date through writeSerializable;
 * the CREATOR built with argument 21 must read them back in that order. A no-argument constructor
 * fills every string with an empty string, every flag with false and date with null. startDate,
 * endDate and date can be reassigned after construction, and all three feed equals and hashCode.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import creators.AttendanceServiceHolder;

import java.util.Date;

import util.JsonUtils;

public final class GarnoToModel implements Parcelable
{
    /**
     * Passes 21 to AttendanceServiceHolder. Reading must follow writeToParcel: eighteen strings,
     * ten ints, then one serializable value.
     */
    public static final Parcelable.Creator<GarnoToModel> CREATOR =
            new AttendanceServiceHolder(21);

    /**
     * The first field in every member below: hashed directly with id.hashCode(), compared first in
     * equals and written first to the parcel.
     */
    public final String id;

    public final String title;

    /**
     * A String, not a Date, and reassignable. The constructor passes it to jb1.h; reassigning it
     * on a stored instance changes its hashCode.
     */
    public String startDate;

    /**
     * Same rules as startDate: a reassignable String included in equals, hashCode and the parcel.
     */
    public String endDate;

    public final String status;

    public final String initialComments;

    public final String mediaUrl;

    public final String commentsForParents;

    /**
     * goal1 to goal10 pair by number with goal1Completed to goal10Completed. Every method here
     * handles the ten texts first and then the ten flags, each in number order.
     */
    public final String goal1;

    public final String goal2;

    public final String goal3;

    public final String goal4;

    public final String goal5;

    public final String goal6;

    public final String goal7;

    public final String goal8;

    public final String goal9;

    public final String goal10;

    /**
     * Each flag is written to the parcel as an int, 1 for true and 0 for false, and hashCode adds
     * the same 1 or 0.
     */
    public final boolean goal1Completed;

    public final boolean goal2Completed;

    public final boolean goal3Completed;

    public final boolean goal4Completed;

    public final boolean goal5Completed;

    public final boolean goal6Completed;

    public final boolean goal7Completed;

    public final boolean goal8Completed;

    public final boolean goal9Completed;

    public final boolean goal10Completed;

    /**
     * The one object field the constructor leaves out of jb1.h and the no-argument constructor
     * sets to null. hashCode adds 0 for it when it is null, and writeSerializable accepts null.
     */
    public Date date;

    @Override
    public final int describeContents()
    {
        // Returns 0: nothing in this object needs special Parcel handling such as file
        // descriptors.
        return 0;
    }

    @Override
    public final int hashCode()
    {
        // Chains through id, seventeen more strings, ten flags and date in declaration order,
        // multiplying by 31 after each field except date, which is added last. int arithmetic
        // wraps silently on overflow.
        int result = id.hashCode() * 31;
        // Each JsonUtils.hashField call gets the field, the running result and 31, and its return
        // value replaces result. That is why the seventeen string steps all have the same shape.
        result = JsonUtils.hashField(this.title, result, 31);
        result = JsonUtils.hashField(this.startDate, result, 31);
        result = JsonUtils.hashField(this.endDate, result, 31);
        result = JsonUtils.hashField(this.status, result, 31);
        result = JsonUtils.hashField(this.initialComments, result, 31);
        result = JsonUtils.hashField(this.mediaUrl, result, 31);
        result = JsonUtils.hashField(this.commentsForParents, result, 31);
        result =
                JsonUtils.hashField(this.goal1, result, 31);
        result =
                JsonUtils.hashField(this.goal2, result, 31);
        result =
                JsonUtils.hashField(this.goal3, result, 31);
        result =
                JsonUtils.hashField(this.goal4, result, 31);
        result =
                JsonUtils.hashField(this.goal5, result, 31);
        result =
                JsonUtils.hashField(this.goal6, result, 31);
        result =
                JsonUtils.hashField(this.goal7, result, 31);
        result =
                JsonUtils.hashField(this.goal8, result, 31);
        result =
                JsonUtils.hashField(this.goal9, result, 31);
        result =
                JsonUtils.hashField(this.goal10, result, 31);
        // A flag adds 1 or 0 before the multiply: with result 10, goal1Completed true gives (10 +
        // 1) * 31 = 341 and false gives 310. The if keeps the contribution at exactly 1 for true.
        int completedFlag =
                goal1Completed ? 1 : 0;
        if (completedFlag != 0) {
            completedFlag = 1;
        }
        result = (result + completedFlag) * 31;
        int completedFlag0 =
                goal2Completed ? 1 : 0;
        if (completedFlag0 != 0) {
            completedFlag0 = 1;
        }
        result = (result + completedFlag0) * 31;
        int completedFlag1 =
                goal3Completed ? 1 : 0;
        if (completedFlag1 != 0) {
            completedFlag1 = 1;
        }
        result = (result + completedFlag1) * 31;
        int completedFlag2 =
                goal4Completed ? 1 : 0;
        if (completedFlag2 != 0) {
            completedFlag2 = 1;
        }
        result = (result + completedFlag2) * 31;
        int completedFlag3 =
                goal5Completed ? 1 : 0;
        if (completedFlag3 != 0) {
            completedFlag3 = 1;
        }
        result = (result + completedFlag3) * 31;
        int completedFlag4 =
                goal6Completed ? 1 : 0;
        if (completedFlag4 != 0) {
            completedFlag4 = 1;
        }
        result = (result + completedFlag4) * 31;
        int completedFlag5 =
                goal7Completed ? 1 : 0;
        if (completedFlag5 != 0) {
            completedFlag5 = 1;
        }
        result = (result + completedFlag5) * 31;
        int completedFlag6 =
                goal8Completed ? 1 : 0;
        if (completedFlag6 != 0) {
            completedFlag6 = 1;
        }
        result = (result + completedFlag6) * 31;
        int completedFlag7 =
                goal9Completed ? 1 : 0;
        if (completedFlag7 != 0) {
            completedFlag7 = 1;
        }
        result = (result + completedFlag7) * 31;
        int completedFlag8 =
                goal10Completed ? 1 : 0;
        // goal10Completed reaches the same 0 or 1 contribution through an inline conditional
        // instead of an if.
        result = (result + (completedFlag8 == 0 ? completedFlag8 : 1)) * 31;
        Date date = this.date;
        // date is added without a trailing multiply, so it weighs 1 and goal10Completed weighs 31
        // in the final value. A null date leaves result unchanged.
        return result + (date == null ? 0 : date.hashCode());
    }

    @Override
    public final String toString()
    {
        // Copies all twenty-nine fields into locals, then appends each with its label in
        // declaration order. StringBuilder.append prints the flags as true or false and a null
        // date as null.
        String id = this.id;
        String title = this.title;
        String startDate = this.startDate;
        String endDate = this.endDate;
        String status = this.status;
        String initialComments = this.initialComments;
        String mediaUrl = this.mediaUrl;
        String commentsForParents = this.commentsForParents;
        String goal1 = this.goal1;
        String goal2 = this.goal2;
        String goal3 = this.goal3;
        String goal4 = this.goal4;
        String goal5 = this.goal5;
        String goal6 = this.goal6;
        String goal7 = this.goal7;
        String goal8 = this.goal8;
        String goal9 = this.goal9;
        String goal10 = this.goal10;
        boolean goal1Completed = this.goal1Completed;
        boolean goal2Completed = this.goal2Completed;
        boolean goal3Completed = this.goal3Completed;
        boolean goal4Completed = this.goal4Completed;
        boolean goal5Completed = this.goal5Completed;
        boolean goal6Completed = this.goal6Completed;
        boolean goal7Completed = this.goal7Completed;
        boolean goal8Completed = this.goal8Completed;
        boolean goal9Completed = this.goal9Completed;
        boolean goal10Completed = this.goal10Completed;
        Date date = this.date;
        StringBuilder sb = new StringBuilder("GarnoToModel(id=");
        sb.append(id);
        sb.append(", title=");
        // title, the ", startDate=" label, startDate and the ", endDate=" label go to
        // JsonUtils.appendFields in output order, and the next append writes the endDate value.
        JsonUtils.appendFields(sb, title, ", startDate=", startDate, ", endDate=");
        sb.append(endDate);
        sb.append(", status=");
        sb.append(status);
        sb.append(", initialComments=");
        sb.append(initialComments);
        sb.append(", mediaUrl=");
        sb.append(mediaUrl);
        sb.append(", commentsForParents=");
        sb.append(commentsForParents);
        sb.append(", goal1=");
        sb.append(goal1);
        sb.append(", goal2=");
        sb.append(goal2);
        sb.append(", goal3=");
        sb.append(goal3);
        sb.append(", goal4=");
        sb.append(goal4);
        sb.append(", goal5=");
        sb.append(goal5);
        sb.append(", goal6=");
        sb.append(goal6);
        sb.append(", goal7=");
        sb.append(goal7);
        sb.append(", goal8=");
        sb.append(goal8);
        sb.append(", goal9=");
        sb.append(goal9);
        sb.append(", goal10=");
        sb.append(goal10);
        sb.append(", goal1Completed=");
        sb.append(goal1Completed);
        sb.append(", goal2Completed=");
        sb.append(goal2Completed);
        sb.append(", goal3Completed=");
        sb.append(goal3Completed);
        sb.append(", goal4Completed=");
        sb.append(goal4Completed);
        sb.append(", goal5Completed=");
        sb.append(goal5Completed);
        sb.append(", goal6Completed=");
        sb.append(goal6Completed);
        sb.append(", goal7Completed=");
        sb.append(goal7Completed);
        sb.append(", goal8Completed=");
        sb.append(goal8Completed);
        sb.append(", goal9Completed=");
        sb.append(goal9Completed);
        sb.append(", goal10Completed=");
        sb.append(goal10Completed);
        sb.append(", date=");
        sb.append(date);
        // The closing parenthesis is appended by hand here, unlike the other models, which pass it
        // to appendListAndClose.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Used when an instance is needed with no data.
     */
    public GarnoToModel()
    {
        // Arguments follow the main constructor's parameter order: eighteen empty strings for id
        // through goal10, ten false flags for goal1Completed through goal10Completed, then null
        // for date. Two instances built this way have identical field values.
        this(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                null);
    }

    public GarnoToModel(
            String id,
            String title,
            String startDate,
            String endDate,
            String status,
            String initialComments,
            String mediaUrl,
            String commentsForParents,
            String goal1,
            String goal2,
            String goal3,
            String goal4,
            String goal5,
            String goal6,
            String goal7,
            String goal8,
            String goal9,
            String goal10,
            boolean goal1Completed,
            boolean goal2Completed,
            boolean goal3Completed,
            boolean goal4Completed,
            boolean goal5Completed,
            boolean goal6Completed,
            boolean goal7Completed,
            boolean goal8Completed,
            boolean goal9Completed,
            boolean goal10Completed,
            Date date)
    {
        // All eighteen strings go to jb1.h with their own names before any assignment. The ten
        // booleans are primitives, and date is the only reference parameter left out.
        jb1.h(id, "id");
        jb1.h(title, "title");
        jb1.h(startDate, "startDate");
        jb1.h(endDate, "endDate");
        jb1.h(status, "status");
        jb1.h(
                initialComments,
                "initialComments");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(
                commentsForParents,
                "commentsForParents");
        jb1.h(goal1, "goal1");
        jb1.h(goal2, "goal2");
        jb1.h(goal3, "goal3");
        jb1.h(goal4, "goal4");
        jb1.h(goal5, "goal5");
        jb1.h(goal6, "goal6");
        jb1.h(goal7, "goal7");
        jb1.h(goal8, "goal8");
        jb1.h(goal9, "goal9");
        jb1.h(goal10, "goal10");
        // Fields are assigned straight from the arguments, with no copying or conversion. The
        // flags keep exactly the values passed in.
        this.id = id;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
        this.initialComments = initialComments;
        this.mediaUrl = mediaUrl;
        this.commentsForParents = commentsForParents;
        this.goal1 = goal1;
        this.goal2 = goal2;
        this.goal3 = goal3;
        this.goal4 = goal4;
        this.goal5 = goal5;
        this.goal6 = goal6;
        this.goal7 = goal7;
        this.goal8 = goal8;
        this.goal9 = goal9;
        this.goal10 = goal10;
        this.goal1Completed = goal1Completed;
        this.goal2Completed = goal2Completed;
        this.goal3Completed = goal3Completed;
        this.goal4Completed = goal4Completed;
        this.goal5Completed = goal5Completed;
        this.goal6Completed = goal6Completed;
        this.goal7Completed = goal7Completed;
        this.goal8Completed = goal8Completed;
        this.goal9Completed = goal9Completed;
        this.goal10Completed = goal10Completed;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other)
    {
        // Identity short-circuits first; any other type, including null, returns false before a
        // field is read.
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarnoToModel)) {
            return false;
        }
        GarnoToModel garnoToModel = (GarnoToModel) other;
        String otherId = garnoToModel.id;
        // Strings are compared with jb1.a in the same order hashCode folds them, and the first
        // difference returns false without looking further.
        if (!jb1.a(id, otherId)) {
            return false;
        }
        if (!jb1.a(title, garnoToModel.title)) {
            return false;
        }
        if (!jb1.a(startDate, garnoToModel.startDate)) {
            return false;
        }
        if (!jb1.a(endDate, garnoToModel.endDate)) {
            return false;
        }
        if (!jb1.a(status, garnoToModel.status)) {
            return false;
        }
        if (!jb1.a(
                initialComments,
                garnoToModel.initialComments)) {
            return false;
        }
        if (!jb1.a(mediaUrl, garnoToModel.mediaUrl)) {
            return false;
        }
        if (!jb1.a(
                commentsForParents,
                garnoToModel.commentsForParents)) {
            return false;
        }
        if (!jb1.a(goal1, garnoToModel.goal1)) {
            return false;
        }
        if (!jb1.a(goal2, garnoToModel.goal2)) {
            return false;
        }
        if (!jb1.a(goal3, garnoToModel.goal3)) {
            return false;
        }
        if (!jb1.a(goal4, garnoToModel.goal4)) {
            return false;
        }
        if (!jb1.a(goal5, garnoToModel.goal5)) {
            return false;
        }
        if (!jb1.a(goal6, garnoToModel.goal6)) {
            return false;
        }
        if (!jb1.a(goal7, garnoToModel.goal7)) {
            return false;
        }
        if (!jb1.a(goal8, garnoToModel.goal8)) {
            return false;
        }
        if (!jb1.a(goal9, garnoToModel.goal9)) {
            return false;
        }
        if (!jb1.a(goal10, garnoToModel.goal10)) {
            return false;
        }
        // The flags are primitives, so they are compared directly with != instead of through
        // jb1.a.
        if (goal1Completed != garnoToModel.goal1Completed) {
            return false;
        }
        if (goal2Completed != garnoToModel.goal2Completed) {
            return false;
        }
        if (goal3Completed != garnoToModel.goal3Completed) {
            return false;
        }
        if (goal4Completed != garnoToModel.goal4Completed) {
            return false;
        }
        if (goal5Completed != garnoToModel.goal5Completed) {
            return false;
        }
        if (goal6Completed != garnoToModel.goal6Completed) {
            return false;
        }
        if (goal7Completed != garnoToModel.goal7Completed) {
            return false;
        }
        if (goal8Completed != garnoToModel.goal8Completed) {
            return false;
        }
        if (goal9Completed != garnoToModel.goal9Completed) {
            return false;
        }
        if (goal10Completed != garnoToModel.goal10Completed) {
            return false;
        }
        // date is compared last with jb1.a, matching its place at the end of hashCode and the
        // parcel.
        if (!jb1.a(date, garnoToModel.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        // Field order below is the parcel layout the CREATOR must mirror; inserting, removing or
        // reordering a write needs the same change on the reading side.
        jb1.h(out, "out");
        // writeString accepts null, but every string here comes from a constructor argument passed
        // to jb1.h, or from a later reassignment of startDate or endDate.
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.startDate);
        out.writeString(this.endDate);
        out.writeString(this.status);
        out.writeString(this.initialComments);
        out.writeString(this.mediaUrl);
        out.writeString(this.commentsForParents);
        out.writeString(this.goal1);
        out.writeString(this.goal2);
        out.writeString(this.goal3);
        out.writeString(this.goal4);
        out.writeString(this.goal5);
        out.writeString(this.goal6);
        out.writeString(this.goal7);
        out.writeString(this.goal8);
        out.writeString(this.goal9);
        out.writeString(this.goal10);
        // Each of the ten flags takes one int slot, 1 or 0, in goal order. A reader that reads
        // them as anything other than ten ints shifts the date that follows.
        out.writeInt(goal1Completed ? 1 : 0);
        out.writeInt(goal2Completed ? 1 : 0);
        out.writeInt(goal3Completed ? 1 : 0);
        out.writeInt(goal4Completed ? 1 : 0);
        out.writeInt(goal5Completed ? 1 : 0);
        out.writeInt(goal6Completed ? 1 : 0);
        out.writeInt(goal7Completed ? 1 : 0);
        out.writeInt(goal8Completed ? 1 : 0);
        out.writeInt(goal9Completed ? 1 : 0);
        out.writeInt(goal10Completed ? 1 : 0);
        // Written last through writeSerializable, which also handles a null date, for example from
        // the no-argument constructor.
        out.writeSerializable(this.date);
    }
}
