/*
 * Holds one set of meal entries as an immutable Parcelable value: six meal strings, a notes string
 * and a picture string. A getter exposes each of the eight fields. writeToParcel writes them in
 * declaration order, and CREATOR from ModelCreator must read them back in exactly that order.
 * equals, hashCode and toString each cover all eight fields.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import model.ModelCreator;

import util.JsonUtils;

public final class MealModel implements Parcelable {
    public static final Parcelable.Creator<MealModel> CREATOR = new ModelCreator(5);
    public final String breakFast;
    public final String morningTea;
    public final String afternoonTea;
    public final String dinner;
    public final String notes;
    public final String lateAfternoonTea;
    public final String lunch;
    public final String picture;

    public final String getAfternoonTea() {
        return this.afternoonTea;
    }

    public final String getBreakFast() {
        return this.breakFast;
    }

    public final String getDinner() {
        return this.dinner;
    }

    public final String getLateAfternoonTea() {
        return this.lateAfternoonTea;
    }

    public final String getLunch() {
        return this.lunch;
    }

    public final String getMorningTea() {
        return this.morningTea;
    }

    @Override
    public final int hashCode() {
        // The running value starts as breakFast.hashCode() * 31 and is passed through the
        // following fields in declaration order, with 31 at each step. notes therefore comes
        // before lateAfternoonTea and lunch, and picture.hashCode() is added last with no further
        // multiply.
        return this.picture.hashCode() + JsonUtils.hashField(this.lunch, JsonUtils.hashField(this.lateAfternoonTea, JsonUtils.hashField(this.notes, JsonUtils.hashField(this.dinner, JsonUtils.hashField(this.afternoonTea, JsonUtils.hashField(this.morningTea, this.breakFast.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getPicture() {
        return this.picture;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MealModel(breakFast=");
        sb.append(this.breakFast);
        sb.append(", morningTea=");
        sb.append(this.morningTea);
        sb.append(", afternoonTea=");
        sb.append(this.afternoonTea);
        sb.append(", dinner=");
        sb.append(this.dinner);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", lateAfternoonTea=");
        sb.append(this.lateAfternoonTea);
        sb.append(", lunch=");
        sb.append(this.lunch);
        sb.append(", picture=");
        // picture is the last value printed, and the closing parenthesis is handed over with it.
        return JsonUtils.appendStringAndClose(sb, this.picture, ")");
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        jb1.h(parcel, "out");
        // The order is declaration order, not the order of the day: notes sits between dinner and
        // lateAfternoonTea. The reader must consume exactly these eight strings in this sequence.
        parcel.writeString(this.breakFast);
        parcel.writeString(this.morningTea);
        parcel.writeString(this.afternoonTea);
        parcel.writeString(this.dinner);
        parcel.writeString(this.notes);
        parcel.writeString(this.lateAfternoonTea);
        parcel.writeString(this.lunch);
        parcel.writeString(this.picture);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Each of the eight arguments goes through jb1.h with its own name before any field is
     * assigned. A meal slot cannot be skipped, because every string is a constructor argument.
     */
    public MealModel(final String breakFast, final String morningTea, final String afternoonTea, final String dinner, final String notes, final String lateAfternoonTea, final String lunch, final String picture) {
        jb1.h(breakFast, "breakFast");
        jb1.h(morningTea, "morningTea");
        jb1.h(afternoonTea, "afternoonTea");
        jb1.h(dinner, "dinner");
        jb1.h(notes, "notes");
        jb1.h(lateAfternoonTea, "lateAfternoonTea");
        jb1.h(lunch, "lunch");
        jb1.h(picture, "picture");
        this.breakFast = breakFast;
        this.morningTea = morningTea;
        this.afternoonTea = afternoonTea;
        this.dinner = dinner;
        this.notes = notes;
        this.lateAfternoonTea = lateAfternoonTea;
        this.lunch = lunch;
        this.picture = picture;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality needs the same class and all eight strings to pass jb1.a. picture counts too,
        // so two records with the same meals but different pictures are not equal.
        return this == o || (o instanceof MealModel && jb1.a(this.breakFast, ((MealModel) o).breakFast) && jb1.a(this.morningTea, ((MealModel) o).morningTea) && jb1.a(this.afternoonTea, ((MealModel) o).afternoonTea) && jb1.a(this.dinner, ((MealModel) o).dinner) && jb1.a(this.notes, ((MealModel) o).notes) && jb1.a(this.lateAfternoonTea, ((MealModel) o).lateAfternoonTea) && jb1.a(this.lunch, ((MealModel) o).lunch) && jb1.a(this.picture, ((MealModel) o).picture));
    }
}
