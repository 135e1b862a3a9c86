/*
 * Holds one form field as an immutable value: four strings, three flags and an optional list of
 * nested FormElementModel children. The constructor sets all eight fields once, and equals and
 * hashCode cover the same eight fields. writeToParcel flattens the object, children included, into
 * an Android Parcel that CREATOR is used to read back. Of the reference fields, only the values
 * list is handled as possibly null, and both hashCode and writeToParcel branch on that case.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import creators.AttendanceServiceHolder;

import java.util.Iterator;
import java.util.List;

import util.JsonUtils;

public final class FormElementModel implements Parcelable {

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel, so its reads must
     * follow the exact write order of writeToParcel.
     */
    public static final Parcelable.Creator<FormElementModel> CREATOR = new AttendanceServiceHolder(29);
    public final String type;
    public final String label;
    public final String placeholder;
    public final String value;
    public final boolean selected;
    public final boolean required;
    public final boolean multiple;
    /**
     * writeToParcel casts each element to FormElementModel, so an element of any other type makes
     * it fail with a ClassCastException.
     */
    public final List values;

    @Override
    public final int hashCode() {
        // For example, a type of "a" has the string hash 97, so the chain starts at 97 * 31 = 3007
        // before label is folded in.
        int hashCode = this.type.hashCode() * 31;
        int h = JsonUtils.hashStep(this.placeholder, JsonUtils.hashStep(this.label, hashCode, 31), 31);
        int h2 = JsonUtils.hashStep(this.value, h, 31);
        // Each flag adds 1 or 0 and then multiplies by 31. For example, h2 = 10 with selected true
        // gives (10 + 1) * 31 = 341.
        int i = (h2 + (this.selected ? 1 : 0)) * 31;
        int i2 = (i + (this.required ? 1 : 0)) * 31;
        int i3 = (i2 + (this.multiple ? 1 : 0)) * 31;
        List list = this.values;
        // The list is the final term and is not multiplied, and a null list adds 0, matching the
        // null case that writeToParcel also handles.
        return i3 + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FormElementModel(type=");
        sb.append((Object) this.type);
        sb.append(", label=");
        sb.append((Object) this.label);
        sb.append(", placeholder=");
        sb.append((Object) this.placeholder);
        sb.append(", value=");
        sb.append((Object) this.value);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", required=");
        sb.append(this.required);
        sb.append(", multiple=");
        sb.append(this.multiple);
        sb.append(", values=");
        return JsonUtils.finishString(sb, this.values, ")");
    }

    public FormElementModel(String type, String label, String placeholder, String value, boolean selected, boolean required, boolean multiple, List list) {
        jb1.h(type, "type");
        jb1.h(label, "label");
        jb1.h(placeholder, "placeholder");
        jb1.h(value, "value");
        this.type = type;
        this.label = label;
        this.placeholder = placeholder;
        this.value = value;
        this.selected = selected;
        this.required = required;
        this.multiple = multiple;
        this.values = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The same-instance shortcut comes first, then the type test, then the fields in
        // declaration order; the first mismatch returns false.
        if (!(obj instanceof FormElementModel formElementModel) || !jb1.a(this.type, formElementModel.type) || !jb1.a(this.label, formElementModel.label) || !jb1.a(this.placeholder, formElementModel.placeholder) || !jb1.a(this.value, formElementModel.value) || this.selected != formElementModel.selected || this.required != formElementModel.required || this.multiple != formElementModel.multiple || !jb1.a(this.values, formElementModel.values))
            return false;
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        jb1.h(out, "out");
        out.writeString(this.type);
        out.writeString(this.label);
        out.writeString(this.placeholder);
        out.writeString(this.value);
        out.writeInt(this.selected ? 1 : 0);
        out.writeInt(this.required ? 1 : 0);
        out.writeInt(this.multiple ? 1 : 0);
        List list = this.values;
        // A leading int marks presence. 0 means null and ends the record. 1 means a size and that
        // many nested elements follow, each written by this same method in turn.
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(list.size());
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            ((FormElementModel) iterator.next()).writeToParcel(out, i);
        }
    }
}
