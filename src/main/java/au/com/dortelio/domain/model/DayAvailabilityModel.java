/*
 * Availability record for one day. It holds identity (id, day label, time), booking data (vacancy,
 * fee, bookedChildIds), six status flags and an optional NorroTiaModel. copyWith rebuilds a model
 * from a source and a bit mask, and hasBookedChild looks up a child in the booked list.
 * writeToParcel flattens every field, placing norroTia behind a presence flag. equals, hashCode
 * and toString all cover the same thirteen fields in declaration order.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import creators.AttendanceServiceHolder;

import java.util.ArrayList;
import java.util.List;

import util.JsonUtils;

/**
 * Mixes final and mutable fields. vacancy, fee, the isSun, isPassDay, isHasEvent, isSelected and
 * isHasForm flags, norroTia and bookedChildIds can change after construction, yet they feed
 * equals and hashCode. Mutating a model used as a hash key or set element makes it unfindable.
 */
public final class DayAvailabilityModel implements Parcelable {
    public static final Parcelable.Creator<DayAvailabilityModel> CREATOR
            = new AttendanceServiceHolder(25);
    public final String id;
    public final String day;
    /**
     * Folded to 32 bits in hashCode and written as a long in the parcel.
     */
    public final long time;
    public int vacancy;
    public float fee;
    public boolean isSun;
    public final boolean isValid;
    public boolean isPassDay;
    public boolean isHasEvent;
    public boolean isSelected;
    public boolean isHasForm;
    /**
     * May be null: the default constructor passes null, and both hashCode and writeToParcel branch
     * on it.
     */
    public NorroTiaModel norroTia;
    /**
     * Raw list that hasBookedChild searches with contains and writeToParcel writes with
     * writeStringList, so its elements must be Strings.
     */
    public List bookedChildIds;

    /**
     * Defaults are an empty id and day, zero time, vacancy and fee, every flag false, no norroTia
     * and a new empty list.
     */
    public DayAvailabilityModel() {
        this("", "", 0L, 0, 0.0F, false, false, false, false,
                false, false, null, new ArrayList());
    }

    // A set bit in defaults keeps this model's value for the matching field.
    public static DayAvailabilityModel copyWith(
            DayAvailabilityModel dayAvailabilityModel, String newDay,
            long newTime, int newVacancy, float newFee, boolean newIsValid,
            NorroTiaModel newNorroTia,
            ArrayList newBookedChildIds, int defaults) {
        // id has no parameter, so it comes from the source only through bit 1, as in the example
        // below.
        String id = (defaults & 1) != 0 ? dayAvailabilityModel.id : null;
        String day = (defaults & 2) != 0 ? dayAvailabilityModel.day : newDay;

        long time = (defaults & 4) != 0 ? dayAvailabilityModel.time : newTime;

        int vacancy = (defaults & 8) != 0 ? dayAvailabilityModel.vacancy : newVacancy;
        float fee = (defaults & 16) != 0 ? dayAvailabilityModel.fee : newFee;

        // Flags without an argument reset to false when their bit is clear: isSun (32), isPassDay
        // (128), isHasEvent (256), isSelected (512) and isHasForm (1024). Example: defaults = 1 +
        // 32 + 128 + 256 + 512 + 1024 = 1953 keeps id and these flags and takes day, time,
        // vacancy, fee, isValid, norroTia and bookedChildIds from the arguments.
        boolean isSun = (defaults & 32) != 0 ? dayAvailabilityModel.isSun : false;

        boolean isValid = (defaults & 64) != 0 ? dayAvailabilityModel.isValid : newIsValid;

        boolean isPassDay = (defaults & 128) != 0 ? dayAvailabilityModel.isPassDay : false;

        boolean isHasEvent = (defaults & 256) != 0 ? dayAvailabilityModel.isHasEvent : false;

        boolean isSelected = (defaults & 512) != 0 ? dayAvailabilityModel.isSelected : false;

        boolean isHasForm = (defaults & 1024) != 0 ? dayAvailabilityModel.isHasForm : false;

        // norroTia is not passed to jb1.h, so a null newNorroTia with bit 2048 clear yields a
        // model without one.
        NorroTiaModel norroTia = (defaults & 2048) != 0 ? dayAvailabilityModel.norroTia : newNorroTia;
        // The list is passed on by reference. With bit 4096 set, the copy and the source share one
        // list object, and a change made through either shows in both.
        List bookedChildIds = (defaults & 4096) != 0 ? dayAvailabilityModel.bookedChildIds : newBookedChildIds;
        jb1.h(id, "id");
        jb1.h(day, "day");
        jb1.h(bookedChildIds, "bookedChildIds");
        return new DayAvailabilityModel(id, day, time, vacancy,
                fee, isSun, isValid, isPassDay, isHasEvent, isSelected,
                isHasForm, norroTia, bookedChildIds);
    }

    public final boolean hasBookedChild(String childId) {
        // A null or zero-length childId returns false before the list is searched, even if the
        // list holds such an entry. Otherwise List.contains matches entries by equals.
        if (childId == null || childId.length() == 0) {
            return false;
        }
        return this.bookedChildIds.contains(childId);
    }

    @Override
    public final int hashCode() {
        // Seeds the result with the id hash times 31, then folds in day through
        // JsonUtils.hashStep.
        int result = this.id.hashCode() * 31;
        result = JsonUtils.hashStep(this.day, result, 31);
        long time = this.time;
        // time is folded as its high 32 bits XOR its low 32 bits, and then vacancy is added.
        // Example: time = 4294967301 (1 << 32 plus 5) gives 1 ^ 5 = 4.
        result = ((result + (int) (time ^ (time >>> 32))) * 31 + this.vacancy) * 31;
        result = JsonUtils.floatHashStep(this.fee, result, 31);
        // Each flag adds 1 when true and 0 when false before the next multiply by 31, in field
        // order.
        result = (result + (this.isSun ? 1 : 0)) * 31;
        result = (result + (this.isValid ? 1 : 0)) * 31;
        result = (result + (this.isPassDay ? 1 : 0)) * 31;
        result = (result + (this.isHasEvent ? 1 : 0)) * 31;
        result = (result + (this.isSelected ? 1 : 0)) * 31;
        result = (result + (this.isHasForm ? 1 : 0)) * 31;
        NorroTiaModel norroTia = this.norroTia;
        // A null norroTia contributes 0.
        result = (result + (norroTia == null ? 0 : norroTia.hashCode())) * 31;
        // bookedChildIds is added last, with no multiply.
        return this.bookedChildIds.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Fields are read into locals before the builder starts. The output still lists all
        // thirteen fields in declaration order, and the list is closed by
        // JsonUtils.appendListAndClose.
        int vacancy = this.vacancy;
        String vacancyLabel = "vacancy=";
        float fee = this.fee;
        boolean isSun = this.isSun;
        boolean isPassDay = this.isPassDay;
        boolean isHasEvent = this.isHasEvent;
        boolean isSelected = this.isSelected;
        boolean isHasForm = this.isHasForm;
        NorroTiaModel norroTia = this.norroTia;
        List bookedChildIds = this.bookedChildIds;
        StringBuilder sb = new StringBuilder("DayAvailabilityModel(id=");
        sb.append(this.id);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", ");
        sb.append(vacancyLabel);
        sb.append(vacancy);
        sb.append(", fee=");
        sb.append(fee);
        sb.append(", isSun=");
        sb.append(isSun);
        sb.append(", isValid=");
        sb.append(this.isValid);
        sb.append(", isPassDay=");
        sb.append(isPassDay);
        sb.append(", isHasEvent=");
        sb.append(isHasEvent);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(", isHasForm=");
        sb.append(isHasForm);
        sb.append(", norroTia=");
        sb.append(norroTia);
        sb.append(", bookedChildIds=");
        return JsonUtils.appendListAndClose(sb, bookedChildIds, ")");
    }

    public DayAvailabilityModel(String id, String day,
            long time, int vacancy, float fee, boolean isSun, boolean isValid, boolean isPassDay,
            boolean isHasEvent, boolean isSelected, boolean isHasForm,
            NorroTiaModel norroTia, List bookedChildIds) {
        // norroTia is the one reference argument not passed to jb1.h. The list is stored as given,
        // not copied.
        jb1.h(id, "id");
        jb1.h(day, "day");
        jb1.h(bookedChildIds, "bookedChildIds");
        this.id = id;
        this.day = day;
        this.time = time;
        this.vacancy = vacancy;
        this.fee = fee;
        this.isSun = isSun;
        this.isValid = isValid;
        this.isPassDay = isPassDay;
        this.isHasEvent = isHasEvent;
        this.isSelected = isSelected;
        this.isHasForm = isHasForm;
        this.norroTia = norroTia;
        this.bookedChildIds = bookedChildIds;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayAvailabilityModel)) {
            return false;
        }
        DayAvailabilityModel dayAvailabilityModel = (DayAvailabilityModel) obj;
        if (!jb1.a(this.id, dayAvailabilityModel.id)) {
            return false;
        }
        if (!jb1.a(this.day, dayAvailabilityModel.day)) {
            return false;
        }
        if (this.time != dayAvailabilityModel.time) {
            return false;
        }
        if (this.vacancy != dayAvailabilityModel.vacancy) {
            return false;
        }
        // Uses Float.compare rather than ==, so two NaN fees count as equal and 0.0f differs from
        // -0.0f.
        if (Float.compare(this.fee, dayAvailabilityModel.fee) != 0) {
            return false;
        }
        if (this.isSun != dayAvailabilityModel.isSun) {
            return false;
        }
        if (this.isValid != dayAvailabilityModel.isValid) {
            return false;
        }
        if (this.isPassDay != dayAvailabilityModel.isPassDay) {
            return false;
        }
        if (this.isHasEvent != dayAvailabilityModel.isHasEvent) {
            return false;
        }
        if (this.isSelected != dayAvailabilityModel.isSelected) {
            return false;
        }
        if (this.isHasForm != dayAvailabilityModel.isHasForm) {
            return false;
        }
        if (!jb1.a(this.norroTia, dayAvailabilityModel.norroTia)) {
            return false;
        }
        if (!jb1.a(this.bookedChildIds, dayAvailabilityModel.bookedChildIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        jb1.h(parcel, "out");
        // The creator must read the fields back in exactly this order: id, day, time, vacancy,
        // fee, six boolean ints, the norroTia flag and body, then the string list.
        parcel.writeString(this.id);
        parcel.writeString(this.day);
        parcel.writeLong(this.time);
        parcel.writeInt(this.vacancy);
        parcel.writeFloat(this.fee);
        parcel.writeInt(this.isSun ? 1 : 0);
        parcel.writeInt(this.isValid ? 1 : 0);
        parcel.writeInt(this.isPassDay ? 1 : 0);
        parcel.writeInt(this.isHasEvent ? 1 : 0);
        parcel.writeInt(this.isSelected ? 1 : 0);
        parcel.writeInt(this.isHasForm ? 1 : 0);
        NorroTiaModel norroTia = this.norroTia;
        // A 0/1 presence int comes before norroTia, so the creator reads the flag before
        // deciding whether a NorroTiaModel body follows.
        if (norroTia == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            norroTia.writeToParcel(parcel, flags);
        }
        // writeStringList writes the list's size and then each string, so the CREATOR has to
        // restore the list last.
        parcel.writeStringList(this.bookedChildIds);
    }
}
