/*
 * Immutable record of an employee's sixteen personal, contact, emergency, tax and bank string
 * fields. The constructor passes each argument with its parameter name to jb1.h and only then
 * assigns the fields. equals compares all sixteen fields in declaration order, hashCode folds them
 * into one int in that same order, and toString lists every field by name. Adding or reordering a
 * field means updating all four members together so that they stay consistent.
 */
package model;

import com.google.android.gms.internal.ads.jb1;
import util.JsonUtils;

/**
 * Every field is public and final, so an instance cannot change after construction and its hash
 * stays stable inside hash-based collections.
 */
public final class EmployeeModel {
    public final String firstName;
    public final String surName;
    public final String dob;
    public final String address;
    public final String suburb;
    public final String state;
    public final String postCode;
    public final String email;
    public final String emergency;
    public final String emergencyNumber;
    public final String nextOfKin;
    public final String taxId;
    public final String bankBsb;
    public final String bankAccount;
    public final String phoneNumber;
    public final String usi;

    /**
     * All sixteen arguments are positional Strings, so swapping two of them, for example bankBsb
     * and bankAccount, compiles without error. Callers must keep the declared order.
     */
    public EmployeeModel(String firstName, String surName, String dob, String address, String suburb, String state, String postCode, String email, String emergency, String emergencyNumber, String nextOfKin, String taxId, String bankBsb, String bankAccount, String phoneNumber, String usi) {
        jb1.h(firstName, "firstName");
        jb1.h(surName, "surName");
        jb1.h(dob, "dob");
        jb1.h(address, "address");
        jb1.h(suburb, "suburb");
        jb1.h(state, "state");
        jb1.h(postCode, "postCode");
        jb1.h(email, "email");
        jb1.h(emergency, "emergency");
        jb1.h(emergencyNumber, "emergencyNumber");
        jb1.h(nextOfKin, "nextOfKin");
        jb1.h(taxId, "taxId");
        jb1.h(bankBsb, "bankBsb");
        jb1.h(bankAccount, "bankAccount");
        jb1.h(phoneNumber, "phoneNumber");
        jb1.h(usi, "usi");
        // Fields are assigned only after all sixteen jb1.h calls have returned.
        this.firstName = firstName;
        this.surName = surName;
        this.dob = dob;
        this.address = address;
        this.suburb = suburb;
        this.state = state;
        this.postCode = postCode;
        this.email = email;
        this.emergency = emergency;
        this.emergencyNumber = emergencyNumber;
        this.nextOfKin = nextOfKin;
        this.taxId = taxId;
        this.bankBsb = bankBsb;
        this.bankAccount = bankAccount;
        this.phoneNumber = phoneNumber;
        this.usi = usi;
    }

    /**
     * Identity short-circuits before any field is read. Otherwise the method returns false at the
     * first field that differs, checking firstName first and usi last.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmployeeModel)) return false;
        EmployeeModel other = (EmployeeModel) o;
        if (!jb1.a(this.firstName, other.firstName)) return false;
        if (!jb1.a(this.surName, other.surName)) return false;
        if (!jb1.a(this.dob, other.dob)) return false;
        if (!jb1.a(this.address, other.address)) return false;
        if (!jb1.a(this.suburb, other.suburb)) return false;
        if (!jb1.a(this.state, other.state)) return false;
        if (!jb1.a(this.postCode, other.postCode)) return false;
        if (!jb1.a(this.email, other.email)) return false;
        if (!jb1.a(this.emergency, other.emergency)) return false;
        if (!jb1.a(this.emergencyNumber, other.emergencyNumber)) return false;
        if (!jb1.a(this.nextOfKin, other.nextOfKin)) return false;
        if (!jb1.a(this.taxId, other.taxId)) return false;
        if (!jb1.a(this.bankBsb, other.bankBsb)) return false;
        if (!jb1.a(this.bankAccount, other.bankAccount)) return false;
        if (!jb1.a(this.phoneNumber, other.phoneNumber)) return false;
        if (!jb1.a(this.usi, other.usi)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // firstName seeds the running value, multiplied by 31, and each of the fourteen middle
        // fields is passed through JsonUtils.hashStep with 31. String.hashCode is called directly
        // on firstName and usi, so both must be non-null here. For example, a firstName of "A"
        // seeds h with 65 * 31 = 2015.
        int h = firstName.hashCode() * 31;
        h = JsonUtils.hashStep(surName, h, 31);
        h = JsonUtils.hashStep(dob, h, 31);
        h = JsonUtils.hashStep(address, h, 31);
        h = JsonUtils.hashStep(suburb, h, 31);
        h = JsonUtils.hashStep(state, h, 31);
        h = JsonUtils.hashStep(postCode, h, 31);
        h = JsonUtils.hashStep(email, h, 31);
        h = JsonUtils.hashStep(emergency, h, 31);
        h = JsonUtils.hashStep(emergencyNumber, h, 31);
        h = JsonUtils.hashStep(nextOfKin, h, 31);
        h = JsonUtils.hashStep(taxId, h, 31);
        h = JsonUtils.hashStep(bankBsb, h, 31);
        h = JsonUtils.hashStep(bankAccount, h, 31);
        h = JsonUtils.hashStep(phoneNumber, h, 31);
        // usi is added last with no further multiply, which is the same final step used by
        // CalveLixModel and DbAccountModel.
        return usi.hashCode() + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmployeeModel(");
        sb.append("firstName=").append(this.firstName).append(", ");
        sb.append("surName=").append(this.surName).append(", ");
        sb.append("dob=").append(this.dob).append(", ");
        sb.append("address=").append(this.address).append(", ");
        sb.append("suburb=").append(this.suburb).append(", ");
        sb.append("state=").append(this.state).append(", ");
        sb.append("postCode=").append(this.postCode).append(", ");
        sb.append("email=").append(this.email).append(", ");
        sb.append("emergency=").append(this.emergency).append(", ");
        sb.append("emergencyNumber=").append(this.emergencyNumber).append(", ");
        sb.append("nextOfKin=").append(this.nextOfKin).append(", ");
        sb.append("taxId=").append(this.taxId).append(", ");
        sb.append("bankBsb=").append(this.bankBsb).append(", ");
        sb.append("bankAccount=").append(this.bankAccount).append(", ");
        sb.append("phoneNumber=").append(this.phoneNumber).append(", ");
        sb.append("usi=");
        // usi and the closing parenthesis go to JsonUtils.appendAndBuild, and its result is
        // returned. Every earlier field is appended first with its label and a comma separator.
        return JsonUtils.appendAndBuild(sb, this.usi, ")");
    }
}
