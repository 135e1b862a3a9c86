/*
 * Carries a child's detail record: an id, three optional models (menu, child and dailyInformation)
 * and seven required lists. It implements Parcelable, equals, hashCode and toString over all
 * eleven fields in declaration order. writeToParcel fixes the parcel layout the CREATOR must
 * mirror: the id, then each optional model behind an int presence marker, then the seven lists.
 * The getters return the stored list references themselves, not copies.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import creators.AttendanceServiceHolder;

import java.util.Iterator;
import java.util.List;

import util.JsonUtils;

public final class ChildDetailV2Model implements Parcelable
{
    /**
     * Built by passing 20 to AttendanceServiceHolder. Whatever it produces must read the id, three
     * marker-plus-model pairs and seven lists in writeToParcel's order.
     */
    public static final Parcelable.Creator<ChildDetailV2Model> CREATOR =
            new AttendanceServiceHolder(20);

    public final String id;

    /**
     * Optional: writeToParcel writes 0 when it is null and 1 followed by the model otherwise, and
     * hashCode adds 0 for null.
     */
    public final MealModel menu;

    public final UserModel child;

    public final ReportModel dailyInformation;

    /**
     * The only list whose elements writeToParcel casts to UserModel; the other six lists are cast
     * to ReportModel, so their elements must be ReportModel instances.
     */
    public final List parents;

    public final List notes;

    public final List calvoTor;

    public final List sunscreens;

    public final List sytalioChanges;

    public final List temperature;

    public final List attendance;

    @Override
    public final int describeContents()
    {
        return 0;
    }

    /**
     * This getter and those below return the field itself, so a caller holding the list sees the
     * same object this model hashes and parcels.
     */
    public final List getAttendance()
    {
        return attendance;
    }

    public final MealModel getMenu()
    {
        return menu;
    }

    public final List getSytalioChanges()
    {
        return sytalioChanges;
    }

    public final List getCalvoTor()
    {
        return calvoTor;
    }

    public final List getSunscreens()
    {
        return sunscreens;
    }

    public final List getTemperature()
    {
        return temperature;
    }

    @Override
    public final int hashCode()
    {
        // Multiplies by 31 after each field except attendance, which is added last. With
        // id.hashCode() equal to 1 and menu null, result becomes (31 + 0) * 31 = 961 before child
        // is folded in.
        int result = id.hashCode() * 31;
        MealModel mealModel = menu;
        result = (result + (mealModel == null ? 0 : mealModel.hashCode())) * 31;
        UserModel userModel = child;
        result = (result + (userModel == null ? 0 : userModel.hashCode())) * 31;
        ReportModel reportModel = dailyInformation;
        result = (result +
                (reportModel != null ? reportModel.hashCode() : 0)) *
                31;
        // The seven required lists are hashed without null branches. Their order here matches
        // equals and writeToParcel.
        result = uj_2.o(parents, result, 31);
        result = uj_2.o(notes, result, 31);
        result = uj_2.o(calvoTor, result, 31);
        result = uj_2.o(sunscreens, result, 31);
        result = uj_2.o(sytalioChanges, result, 31);
        result = uj_2.o(temperature, result, 31);
        return attendance.hashCode() + result;
    }

    @Override
    public final String toString()
    {
        // Every field is copied to a local, then labels and values are chained in declaration
        // order. appendListAndClose finishes with attendance and ")" and its String is returned.
        String id = this.id;
        MealModel menu = this.menu;
        UserModel child = this.child;
        ReportModel reportModel = this.dailyInformation;
        List parents = this.parents;
        List notes = this.notes;
        List calvoTor = this.calvoTor;
        List sunscreens = this.sunscreens;
        List sytalioChanges = this.sytalioChanges;
        List temperature = this.temperature;
        List attendance = this.attendance;

        return JsonUtils.appendListAndClose(new StringBuilder(
                "ChildDetailV2Model(id=")
                        .append(id)
                        .append(", menu=")
                        .append(menu)
                        .append(", child=")
                        .append(child)
                        .append(", dailyInformation=")
                        .append(reportModel)
                        .append(", parents=")
                        .append(parents)
                        .append(", notes=")
                        .append(notes)
                        .append(", calvoTor=")
                        .append(calvoTor)
                        .append(", sunscreens=")
                        .append(sunscreens)
                        .append(", sytalioChanges=")
                        .append(sytalioChanges)
                        .append(", temperature=")
                        .append(temperature)
                        .append(", attendance="),
                attendance,
                ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        jb1.h(out, "out");
        // The id goes first and unconditionally; the three optional models follow, each preceded
        // by a marker.
        out.writeString(this.id);
        // Marker values: 0 means absent and nothing more is written; 1 means the model's own
        // fields follow at once. With menu null and child present, the parcel holds 0, then 1 and
        // the child's fields.
        if (menu == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            menu.writeToParcel(out, flags);
        }
        if (child == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            child.writeToParcel(out, flags);
        }
        if (dailyInformation == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            dailyInformation.writeToParcel(out, flags);
        }
        // Each list is handed with the Parcel to writeListAndIterate, and the returned Iterator
        // drives writing every element in list order.
        Iterator parentsIterator =
                JsonUtils.writeListAndIterate(this.parents, out);
        while (parentsIterator.hasNext()) {
            Object t = parentsIterator.next();
            // A non-UserModel element in parents throws ClassCastException here, partway through
            // writing the parcel.
            UserModel userModel = (UserModel) t;
            userModel.writeToParcel(out, flags);
        }
        Iterator notesIterator =
                JsonUtils.writeListAndIterate(this.notes, out);
        while (notesIterator.hasNext()) {
            Object t = notesIterator.next();
            // From here to the end, every list element is written as a ReportModel in its field's
            // declaration order.
            ReportModel reportModel = (ReportModel) t;
            reportModel.writeToParcel(out, flags);
        }
        Iterator calvoTorIterator =
                JsonUtils.writeListAndIterate(this.calvoTor, out);
        while (calvoTorIterator.hasNext()) {
            Object t = calvoTorIterator.next();
            ReportModel reportModel = (ReportModel) t;
            reportModel.writeToParcel(out, flags);
        }
        Iterator sunscreensIterator =
                JsonUtils.writeListAndIterate(this.sunscreens, out);
        while (sunscreensIterator.hasNext()) {
            Object t = sunscreensIterator.next();
            ReportModel reportModel = (ReportModel) t;
            reportModel.writeToParcel(out, flags);
        }
        Iterator sytalioChangesIterator =
                JsonUtils.writeListAndIterate(this.sytalioChanges, out);
        while (sytalioChangesIterator.hasNext()) {
            Object t = sytalioChangesIterator.next();
            ReportModel reportModel = (ReportModel) t;
            reportModel.writeToParcel(out, flags);
        }
        Iterator temperatureIterator =
                JsonUtils.writeListAndIterate(this.temperature, out);
        while (temperatureIterator.hasNext()) {
            Object t = temperatureIterator.next();
            ReportModel reportModel = (ReportModel) t;
            reportModel.writeToParcel(out, flags);
        }
        Iterator attendanceIterator =
                JsonUtils.writeListAndIterate(this.attendance, out);
        while (attendanceIterator.hasNext()) {
            Object t = attendanceIterator.next();
            ReportModel reportModel = (ReportModel) t;
            reportModel.writeToParcel(out, flags);
        }
    }

    public ChildDetailV2Model(
            String id,
            MealModel menu,
            UserModel child,
            ReportModel dailyInformation,
            List parents,
            List notes,
            List calvoTor,
            List sunscreens,
            List sytalioChanges,
            List temperature,
            List attendance)
    {
        // The id and all seven lists go to jb1.h with their names; menu, child and
        // dailyInformation do not, and every method here gives those three a null branch.
        jb1.h(id, "id");
        jb1.h(parents, "parents");
        jb1.h(notes, "notes");
        jb1.h(calvoTor, "calvoTor");
        jb1.h(sunscreens, "sunscreens");
        jb1.h(
                sytalioChanges,
                "sytalioChanges");
        jb1.h(
                temperature,
                "temperature");
        jb1.h(
                attendance,
                "attendance");
        this.id = id;
        this.menu = menu;
        this.child = child;
        this.dailyInformation = dailyInformation;
        this.parents = parents;
        this.notes = notes;
        this.calvoTor = calvoTor;
        this.sunscreens = sunscreens;
        this.sytalioChanges = sytalioChanges;
        this.temperature = temperature;
        this.attendance = attendance;
    }

    @Override
    public final boolean equals(Object other)
    {
        // Compares the eleven fields with jb1.a in declaration order after the identity and type
        // checks, returning false at the first field that differs.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildDetailV2Model)) {
            return false;
        }
        ChildDetailV2Model childDetailV2Model = (ChildDetailV2Model) other;
        String otherId = childDetailV2Model.id;
        if (!jb1.a(id, otherId)) {
            return false;
        }
        if (!jb1.a(menu, childDetailV2Model.menu)) {
            return false;
        }
        if (!jb1.a(child, childDetailV2Model.child)) {
            return false;
        }
        if (!jb1.a(dailyInformation, childDetailV2Model.dailyInformation)) {
            return false;
        }
        if (!jb1.a(parents, childDetailV2Model.parents)) {
            return false;
        }
        if (!jb1.a(notes, childDetailV2Model.notes)) {
            return false;
        }
        if (!jb1.a(calvoTor, childDetailV2Model.calvoTor)) {
            return false;
        }
        if (!jb1.a(sunscreens, childDetailV2Model.sunscreens)) {
            return false;
        }
        if (!jb1.a(sytalioChanges, childDetailV2Model.sytalioChanges)) {
            return false;
        }
        if (!jb1.a(temperature, childDetailV2Model.temperature)) {
            return false;
        }
        if (!jb1.a(attendance, childDetailV2Model.attendance)) {
            return false;
        }
        return true;
    }
}
