/*
 * Immutable, parcelable record of one administration entry made of eight strings: method, time,
 * dosage, date-time, staff name and signature, and witness name and signature. Instances are
 * compared by value over all eight fields, hashed over the same fields in the same order, and
 * written to a Parcel in declaration order. copy derives a variant, using a bit mask to choose
 * which fields come from the source model.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import util.JsonUtils;

import parcel.ModelCreator;

public final class AdministeredModel implements Parcelable {

    public static final Parcelable.Creator<AdministeredModel> CREATOR = new ModelCreator(12);
    public final String method;
    public final String time;
    public final String dosage;
    public final String dateTime;
    public final String staffName;
    public final String staffSignature;
    public final String witness;
    public final String witnessSignature;

    public AdministeredModel() {
        this("", "", "", "", "", "", "", "");
    }

    public AdministeredModel(String method, String time, String dosage, String dateTime, String staffName, String staffSignature, String witness, String witnessSignature) {
        jb1.h(method, "method");
        jb1.h(time, "time");
        jb1.h(dosage, "dosage");
        jb1.h(dateTime, "dateTime");
        jb1.h(staffName, "staffName");
        jb1.h(staffSignature, "staffSignature");
        jb1.h(witness, "witness");
        jb1.h(witnessSignature, "witnessSignature");
        this.method = method;
        this.time = time;
        this.dosage = dosage;
        this.dateTime = dateTime;
        this.staffName = staffName;
        this.staffSignature = staffSignature;
        this.witness = witness;
        this.witnessSignature = witnessSignature;
    }

    /**
     * Each set bit in mask keeps that field from the original, and each clear bit takes the
     * matching argument. Bits 1, 2, 4, 8 and 64 cover method, time, dosage, dateTime and witness.
     * Bits 16, 32 and 128 cover staffName, staffSignature and witnessSignature, which have no
     * argument and take null when their bit is clear. Example: mask 190 (2+4+8+16+32+128) takes
     * method and witness from the arguments and all the rest from the original.
     */
    public static AdministeredModel copy(AdministeredModel administeredModel, String method, String time, String dosage, String dateTime, String witness, int mask) {
        String methodValue = (mask & 1) != 0 ? administeredModel.method : method;
        String timeValue = (mask & 2) != 0 ? administeredModel.time : time;
        String dosageValue = (mask & 4) != 0 ? administeredModel.dosage : dosage;
        String dateTimeValue = (mask & 8) != 0 ? administeredModel.dateTime : dateTime;
        String staffNameValue = (mask & 16) != 0 ? administeredModel.staffName : null;
        String staffSignatureValue = (mask & 32) != 0 ? administeredModel.staffSignature : null;
        String witnessValue = (mask & 64) != 0 ? administeredModel.witness : witness;
        String witnessSignatureValue = (mask & 128) != 0 ? administeredModel.witnessSignature : null;
        jb1.h(methodValue, "method");
        jb1.h(timeValue, "time");
        jb1.h(dosageValue, "dosage");
        jb1.h(dateTimeValue, "dateTime");
        jb1.h(staffNameValue, "staffName");
        jb1.h(staffSignatureValue, "staffSignature");
        jb1.h(witnessValue, "witness");
        jb1.h(witnessSignatureValue, "witnessSignature");
        return new AdministeredModel(methodValue, timeValue, dosageValue, dateTimeValue, staffNameValue, staffSignatureValue, witnessValue, witnessSignatureValue);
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
        if (!(obj instanceof AdministeredModel)) {
            return false;
        }
        AdministeredModel administeredModel = (AdministeredModel) obj;
        // Value equality over all eight fields, each compared with jb1.a.
        return jb1.a(this.method, administeredModel.method) && jb1.a(this.time, administeredModel.time) && jb1.a(this.dosage, administeredModel.dosage) && jb1.a(this.dateTime, administeredModel.dateTime) && jb1.a(this.staffName, administeredModel.staffName) && jb1.a(this.staffSignature, administeredModel.staffSignature) && jb1.a(this.witness, administeredModel.witness) && jb1.a(this.witnessSignature, administeredModel.witnessSignature);
    }

    @Override
    public final int hashCode() {
        // The chain starts from method.hashCode() * 31, folds in time through witness with
        // combineHash, then adds witnessSignature's hash; it covers the same fields as equals, so
        // equal models hash alike.
        return this.witnessSignature.hashCode() + JsonUtils.combineHash(this.witness, JsonUtils.combineHash(this.staffSignature, JsonUtils.combineHash(this.staffName, JsonUtils.combineHash(this.dateTime, JsonUtils.combineHash(this.dosage, JsonUtils.combineHash(this.time, this.method.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AdministeredModel(method=");
        sb2.append(this.method);
        sb2.append(", time=");
        sb2.append(this.time);
        sb2.append(", dosage=");
        sb2.append(this.dosage);
        sb2.append(", dateTime=");
        sb2.append(this.dateTime);
        sb2.append(", staffName=");
        sb2.append(this.staffName);
        sb2.append(", staffSignature=");
        sb2.append(this.staffSignature);
        sb2.append(", witness=");
        sb2.append(this.witness);
        sb2.append(", witnessSignature=");
        // Output reads AdministeredModel(method=..., ..., witnessSignature=...), with the closing
        // bracket added through appendTail.
        return JsonUtils.appendTail(sb2, this.witnessSignature, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The eight strings are written in declaration order, and any reader of this parcel must
        // take them back in that same order.
        jb1.h(parcel, "out");
        parcel.writeString(this.method);
        parcel.writeString(this.time);
        parcel.writeString(this.dosage);
        parcel.writeString(this.dateTime);
        parcel.writeString(this.staffName);
        parcel.writeString(this.staffSignature);
        parcel.writeString(this.witness);
        parcel.writeString(this.witnessSignature);
    }
}
