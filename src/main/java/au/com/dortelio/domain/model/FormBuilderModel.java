/*
 * Holds a form definition (id, name, children text, description, signature flag, a formJson list
 * and a childrenId list) as an immutable value. equals and hashCode cover all seven fields in the
 * same order, and toString prints them all. The constructor passes only id and formJson to jb1.h
 * and stores the other five as given.
 */
package au.com.dortelio.domain.model;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import java.util.List;

import util.JsonUtils;

public final class FormBuilderModel extends BaseModel {
    public final String id;
    public final String formName;
    public final String children;
    public final String formDescription;
    public final boolean signatureRequired;
    /**
     * Kept as the reference passed to the constructor, so it is the same list the caller built.
     */
    public final List formJson;
    public final List childrenId;

    /**
     * Starts from id, folds formName, children and formDescription with multiplier 31, then the
     * flag as 1 or 0, then formJson. It ends by adding childrenId.hashCode() without a final
     * multiply.
     */
    public int hashCode() {
        int result = id.hashCode() * 31;
        result = JsonUtils.hashString(formName, result, 31);
        result = JsonUtils.hashString(children, result, 31);
        result = JsonUtils.hashString(formDescription, result, 31);
        // signatureRequired true adds 1 before the multiply, so two forms differing only in this
        // flag differ in hash by 31 times the remaining multipliers.
        result = (result + (signatureRequired ? 1 : 0)) * 31;
        result = uj_2.o(formJson, result, 31);
        return childrenId.hashCode() + result;
    }

    /**
     * Lists all seven fields in declaration order, and the lists appear through their own
     * toString.
     */
    public String toString() {
        String id = this.id;
        String formName = this.formName;
        String children = this.children;
        String formDescription = this.formDescription;
        boolean signatureRequired = this.signatureRequired;
        List formJson = this.formJson;
        List childrenId = this.childrenId;
        StringBuilder builder = new StringBuilder();
        builder.append("FormBuilderModel(id=");
        builder.append(id);
        builder.append(", formName=");
        builder.append(formName);
        builder.append(", children=");
        builder.append(children);
        builder.append(", formDescription=");
        builder.append(formDescription);
        builder.append(", signatureRequired=");
        builder.append(signatureRequired);
        builder.append(", formJson=");
        builder.append(formJson);
        builder.append(", childrenId=");
        builder.append(childrenId);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only id and formJson are passed to jb1.h; the other string fields and childrenId are stored
     * exactly as received.
     */
    public FormBuilderModel(String id, String formName, String children,
                            String formDescription, boolean signatureRequired, List formJson, List childrenId) {
        jb1.h(id, "id");
        jb1.h(formJson, "formJson");
        this.id = id;
        this.formName = formName;
        this.children = children;
        this.formDescription = formDescription;
        this.signatureRequired = signatureRequired;
        this.formJson = formJson;
        this.childrenId = childrenId;
    }

    /**
     * Checks id, formName, children, formDescription, signatureRequired, formJson and then
     * childrenId, returning false at the first mismatch, in the same order hashCode folds them.
     */
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof FormBuilderModel)) {
            return false;
        } else {
            FormBuilderModel model = (FormBuilderModel)other;
            String value = model.id;
            if(!jb1.a(id, value)) {
                return false;
            } else {
                value = model.formName;
                if(!jb1.a(formName, value)) {
                    return false;
                } else {
                    value = model.children;
                    if(!jb1.a(children, value)) {
                        return false;
                    } else {
                        value = model.formDescription;
                        if(!jb1.a(formDescription, value)) {
                            return false;
                        } else if(signatureRequired != model.signatureRequired) {
                            return false;
                        } else {
                            // The two lists are compared last, after the cheaper string and flag
                            // checks have passed.
                            List list = model.formJson;
                            if(!jb1.a(formJson, list)) {
                                return false;
                            } else {
                                list = model.childrenId;
                                if(!jb1.a(childrenId, list)) {
                                    return false;
                                } else {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
