/*
 * Carries up to five question strings as a Parcelable value with field-wise equals, hashCode and
 * toString. The fields are fixed at construction, and writeToParcel writes them in declaration
 * order for the CREATOR to read back.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import creators.AttendanceServiceHolder;

public final class DocumentQuestionModel implements Parcelable {
    /**
     * Shares the holder class used by DiaryModel's CREATOR but is built with 28, and it must read
     * the five strings in the order writeToParcel writes them.
     */
    public static final Creator<DocumentQuestionModel> CREATOR = new AttendanceServiceHolder(28);
    /**
     * The constructor stores all five questions without any check, so each may be null; hashCode,
     * equals and writeToParcel all allow for that.
     */
    public final String question1;
    public final String question2;
    public final String question3;
    public final String question4;
    public final String question5;

    public String toString() {
        String question1 = this.question1;
        String question2 = this.question2;
        String question3 = this.question3;
        String question4 = this.question4;
        String question5 = this.question5;
        StringBuilder builder = new StringBuilder();
        builder.append("DocumentQuestionModel(question1=");
        builder.append(question1);
        builder.append(", question2=");
        builder.append(question2);
        builder.append(", question3=");
        builder.append(question3);
        builder.append(", question4=");
        builder.append(question4);
        builder.append(", question5=");
        builder.append(question5);
        builder.append(")");
        return builder.toString();
    }

    public DocumentQuestionModel(String question1, String question2, String question3, String question4, String question5) {
        this.question1 = question1;
        this.question2 = question2;
        this.question3 = question3;
        this.question4 = question4;
        this.question5 = question5;
    }

    /**
     * Returning 0 tells Android the parcel carries no file descriptors, which holds because only
     * strings are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings hash as 0. With question1 "a" (hash 97) and the rest null, the result is 97 ×
     * 31⁴ = 89,581,537.
     */
    public int hashCode() {
        String value = question1;
        byte nullHash = 0;
        int hash1;
        if(value == null) {
            hash1 = 0;
        } else {
            hash1 = value.hashCode();
        }

        value = question2;
        int hash2;
        if(value == null) {
            hash2 = 0;
        } else {
            hash2 = value.hashCode();
        }

        value = question3;
        int hash3;
        if(value == null) {
            hash3 = 0;
        } else {
            hash3 = value.hashCode();
        }

        value = question4;
        int hash4;
        if(value == null) {
            hash4 = 0;
        } else {
            hash4 = value.hashCode();
        }

        // The last field reuses the nullHash 0 instead of an else branch, which gives the same
        // result as the four branches above.
        value = question5;
        int hash5 = nullHash;
        if(value != null) {
            hash5 = value.hashCode();
        }

        // Each earlier hash is multiplied by 31 once per later field, so question order matters:
        // swapping question1 and question2 generally changes the hash.
        return ((((hash1 * 31 + hash2) * 31 + hash3) * 31 + hash4) * 31) + hash5;
    }

    /**
     * Compares the questions in order and returns on the first mismatch, matching the fields and
     * order hashCode uses.
     */
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof DocumentQuestionModel)) {
            return false;
        } else {
            DocumentQuestionModel model = (DocumentQuestionModel)other;
            String value = model.question1;
            if(!jb1.a(question1, value)) {
                return false;
            } else {
                value = model.question2;
                if(!jb1.a(question2, value)) {
                    return false;
                } else {
                    value = model.question3;
                    if(!jb1.a(question3, value)) {
                        return false;
                    } else {
                        value = model.question4;
                        if(!jb1.a(question4, value)) {
                            return false;
                        } else {
                            value = model.question5;
                            if(!jb1.a(question5, value)) {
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

    /**
     * Parcel.writeString accepts null, so absent questions survive the round trip, provided the
     * CREATOR reads five strings in this order.
     */
    public void writeToParcel(Parcel out, int flags) {
        jb1.h(out, "out");
        out.writeString(this.question1);
        out.writeString(this.question2);
        out.writeString(this.question3);
        out.writeString(this.question4);
        out.writeString(this.question5);
    }
}
