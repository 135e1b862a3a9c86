/*
 * Holds one program record and passes it between Android components as a Parcelable. The record
 * has eleven strings, five weekday lists, an optional list of nested ProgramModel reflections and
 * a list of staff ids. The eighteen-argument constructor sets every field, and the no-argument one
 * fills it with empty strings and new empty lists. equals, hashCode, toString and writeToParcel
 * cover the same eighteen fields, and hashCode and writeToParcel handle programReflection as
 * possibly null. writeToParcel recurses into nested reflections, so a reflection tree is written
 * depth-first into one parcel.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.JsonUtils;

import model.ModelCreator;

public final class ProgramModel extends BaseModel
{
    /**
     * Android rebuilds instances through this CREATOR, so its reading must follow writeToParcel
     * step for step, including the weekday order and the null marker for programReflection.
     */
    public static final Parcelable.Creator<ProgramModel> CREATOR = new ModelCreator(15);

    public final String id;
    public final String title;
    public final String programPdf;
    public final String room;
    public final String staff;
    public final String summary;
    public final String weekCommencing;
    public final String goals;
    /**
     * programEvaluation and reflection are mutable yet feed hashCode and equals, so change them
     * only while the model is not a key in a hash-based set or map.
     */
    public String programEvaluation;
    public final String programType;
    public String reflection;
    /**
     * The weekday lists are raw. writeToParcel casts each element to Parcelable, so any element
     * that is not one throws ClassCastException on write.
     */
    public final List monday;
    public final List thursday;
    public final List wednesday;
    public final List tuesday;
    public final List friday;
    /**
     * May be null: hashCode counts null as 0, and writeToParcel writes a 0 marker for it.
     */
    public final List<ProgramModel> programReflection;
    public final List<String> staffIds;

    public ProgramModel() {
        // Every list, including programReflection, starts as its own empty ArrayList, so no two
        // default models share a list.
        this("", "", "", "", "", "", "", "", "", "", "", new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
    }

    @Override
    public int hashCode() {
        int hash = this.id.hashCode() * 31;
        hash = JsonUtils.combineHash(this.title, hash, 31);
        hash = JsonUtils.combineHash(this.programPdf, hash, 31);
        hash = JsonUtils.combineHash(this.room, hash, 31);
        hash = JsonUtils.combineHash(this.staff, hash, 31);
        hash = JsonUtils.combineHash(this.summary, hash, 31);
        hash = JsonUtils.combineHash(this.weekCommencing, hash, 31);
        hash = JsonUtils.combineHash(this.goals, hash, 31);
        hash = JsonUtils.combineHash(this.programEvaluation, hash, 31);
        hash = JsonUtils.combineHash(this.programType, hash, 31);
        hash = JsonUtils.combineHash(this.reflection, hash, 31);
        // The weekday lists go in as monday, thursday, wednesday, tuesday, friday, which is
        // declaration order, not calendar order.
        hash = uj_2.o(this.monday, hash, 31);
        hash = uj_2.o(this.thursday, hash, 31);
        hash = uj_2.o(this.wednesday, hash, 31);
        hash = uj_2.o(this.tuesday, hash, 31);
        hash = uj_2.o(this.friday, hash, 31);
        final List programReflection = this.programReflection;
        // A null programReflection adds 0 before the multiply, and staffIds is added last with no
        // further factor.
        hash = (hash + (programReflection == null ? 0 : programReflection.hashCode())) * 31;
        return this.staffIds.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "ProgramModel(id=" + this.id + ", title=" + this.title + ", programPdf=" + this.programPdf + ", room=" + this.room + ", staff=" + this.staff + ", summary=" + this.summary + ", weekCommencing=" + this.weekCommencing + ", goals=" + this.goals + ", programEvaluation=" + this.programEvaluation + ", programType=" + this.programType + ", reflection=" + this.reflection + ", monday=" + this.monday + ", thursday=" + this.thursday + ", wednesday=" + this.wednesday + ", tuesday=" + this.tuesday + ", friday=" + this.friday + ", programReflection=" + this.programReflection + ", staffIds=" + this.staffIds + ")";
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        jb1.h(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.programPdf);
        parcel.writeString(this.room);
        parcel.writeString(this.staff);
        parcel.writeString(this.summary);
        parcel.writeString(this.weekCommencing);
        parcel.writeString(this.goals);
        parcel.writeString(this.programEvaluation);
        parcel.writeString(this.programType);
        parcel.writeString(this.reflection);
        // Each weekday list goes through JsonUtils.writeSizeIterator. Its elements then go out
        // with writeParcelable, which also records each element's class so the reader can pick its
        // creator.
        Iterator iterator = JsonUtils.writeSizeIterator(this.monday, parcel);
        while (iterator.hasNext()) {
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
        // Weekdays are written in the same monday, thursday, wednesday, tuesday, friday order as
        // the fields, so a reader taking calendar order would swap days.
        iterator = JsonUtils.writeSizeIterator(this.thursday, parcel);
        while ( iterator.hasNext()) {
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
        iterator = JsonUtils.writeSizeIterator(this.wednesday, parcel);
        while ( iterator.hasNext()) {
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
        iterator = JsonUtils.writeSizeIterator(this.tuesday, parcel);
        while ( iterator.hasNext()) {
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
        iterator = JsonUtils.writeSizeIterator(this.friday, parcel);
        while ( iterator.hasNext()) {
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
        final List<ProgramModel> programReflection = this.programReflection;
        // A leading int 0 or 1 marks whether the list exists; for 1, the size follows, then each
        // item.
        if (programReflection == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(programReflection.size());
            final Iterator<ProgramModel> i = programReflection.iterator();
            while (i.hasNext()) {
                // Nested models are written inline with their own writeToParcel rather than
                // writeParcelable, so no class name goes out. Each nested model writes its own
                // reflections in turn, depth-first.
                i.next().writeToParcel(parcel, flags);
            }
        }
        // staffIds goes last, through writeStringList.
        parcel.writeStringList(this.staffIds);
    }

    /**
     * programReflection alone is stored without the jb1.h call that the other seventeen arguments
     * get, matching its nullable handling in hashCode and writeToParcel.
     */
    public ProgramModel(final String id, final String title, final String programPdf, final String room, final String staff, final String summary, final String weekCommencing, final String goals, final String programEvaluation, final String programType, final String reflection, final List monday, final List thursday, final List wednesday, final List tuesday, final List friday, final List programReflection, final List staffIds) {
        super();
        jb1.h(id, "id");
        jb1.h(title, "title");
        jb1.h(programPdf, "programPdf");
        jb1.h(room, "room");
        jb1.h(staff, "staff");
        jb1.h(summary, "summary");
        jb1.h(weekCommencing, "weekCommencing");
        jb1.h(goals, "goals");
        jb1.h(programEvaluation, "programEvaluation");
        jb1.h(programType, "programType");
        jb1.h(reflection, "reflection");
        jb1.h(monday, "monday");
        jb1.h(thursday, "thursday");
        jb1.h(wednesday, "wednesday");
        jb1.h(tuesday, "tuesday");
        jb1.h(friday, "friday");
        jb1.h(staffIds, "staffIds");
        this.id = id;
        this.title = title;
        this.programPdf = programPdf;
        this.room = room;
        this.staff = staff;
        this.summary = summary;
        this.weekCommencing = weekCommencing;
        this.goals = goals;
        this.programEvaluation = programEvaluation;
        this.programType = programType;
        this.reflection = reflection;
        this.monday = monday;
        this.thursday = thursday;
        this.wednesday = wednesday;
        this.tuesday = tuesday;
        this.friday = friday;
        this.programReflection = programReflection;
        this.staffIds = staffIds;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProgramModel) {
            final ProgramModel dailyLogModel = (ProgramModel)other;
            // All eighteen fields are compared, the same set hashCode uses, so equal programs hash
            // alike.
            if (jb1.a(this.id, dailyLogModel.id) && jb1.a(this.title, dailyLogModel.title) && jb1.a(this.programPdf, dailyLogModel.programPdf) && jb1.a(this.room, dailyLogModel.room) && jb1.a(this.staff, dailyLogModel.staff) && jb1.a(this.summary, dailyLogModel.summary) && jb1.a(this.weekCommencing, dailyLogModel.weekCommencing) && jb1.a(this.goals, dailyLogModel.goals) && jb1.a(this.programEvaluation, dailyLogModel.programEvaluation) && jb1.a(this.programType, dailyLogModel.programType) && jb1.a(this.reflection, dailyLogModel.reflection) && jb1.a(this.monday, dailyLogModel.monday) && jb1.a(this.thursday, dailyLogModel.thursday) && jb1.a(this.wednesday, dailyLogModel.wednesday) && jb1.a(this.tuesday, dailyLogModel.tuesday) && jb1.a(this.friday, dailyLogModel.friday) && jb1.a(this.programReflection, dailyLogModel.programReflection) && jb1.a(this.staffIds, dailyLogModel.staffIds)) {
                return true;
            }
        }
        return false;
    }
}
