/*
 * Inflates or wraps the employee details form and exposes sixteen CustomEditText fields under a
 * RelativeLayout root. The inflate overloads end in bind, which looks each field up with
 * findViewById and passes the results to the constructor in id order. Unlike the lookups in
 * DialogListBinding, nothing is checked here, so a missing id leaves a null field rather than
 * throwing. Thirteen of the fields are also published under shorter names; the Bsb, Tfn and Usi
 * fields have no second name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomEditText;

/** Binding of layout activity_employee_details: the views the code looks up. */
public final class EmployeeDetailsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * These fields are named after their ids and declared in the constructor's parameter order.
     */
    public final CustomEditText employeeDetailsEdtAddress;
    public final CustomEditText employeeDetailsEdtBankAccount;
    public final CustomEditText employeeDetailsEdtBsb;
    public final CustomEditText employeeDetailsEdtDob;
    public final CustomEditText employeeDetailsEdtEmail;
    public final CustomEditText employeeDetailsEdtEmerContact;
    public final CustomEditText employeeDetailsEdtEmerNumber;
    public final CustomEditText employeeDetailsEdtFirstName;
    public final CustomEditText employeeDetailsEdtNextKin;
    public final CustomEditText employeeDetailsEdtPhone;
    public final CustomEditText employeeDetailsEdtPostcode;
    public final CustomEditText employeeDetailsEdtState;
    public final CustomEditText employeeDetailsEdtSuburb;
    public final CustomEditText employeeDetailsEdtSurName;
    public final CustomEditText employeeDetailsEdtTfn;
    public final CustomEditText employeeDetailsEdtUsi;
    /** The same views under the names other code reads. */
    public final CustomEditText firstName;
    public final CustomEditText lastName;
    public final CustomEditText email;
    public final CustomEditText address;
    public final CustomEditText dateOfBirth;
    public final CustomEditText mobilePhone;
    public final CustomEditText state;
    public final CustomEditText suburb;
    public final CustomEditText postcode;
    public final CustomEditText bankAccountNumber;
    public final CustomEditText emergencyContactName;
    public final CustomEditText emergencyContactPhone;
    public final CustomEditText emergencyContactRelationship;

    /**
     * All sixteen parameters share one type, so the compiler cannot catch a swapped pair; bind
     * must pass the views in exactly this alphabetical order. For example, the ninth argument,
     * employee_details_edt_next_kin, becomes employeeDetailsEdtNextKin and, through the alias
     * block, emergencyContactRelationship.
     */
    public EmployeeDetailsBinding(RelativeLayout rootView, CustomEditText employeeDetailsEdtAddress, CustomEditText employeeDetailsEdtBankAccount, CustomEditText employeeDetailsEdtBsb, CustomEditText employeeDetailsEdtDob, CustomEditText employeeDetailsEdtEmail, CustomEditText employeeDetailsEdtEmerContact, CustomEditText employeeDetailsEdtEmerNumber, CustomEditText employeeDetailsEdtFirstName, CustomEditText employeeDetailsEdtNextKin, CustomEditText employeeDetailsEdtPhone, CustomEditText employeeDetailsEdtPostcode, CustomEditText employeeDetailsEdtState, CustomEditText employeeDetailsEdtSuburb, CustomEditText employeeDetailsEdtSurName, CustomEditText employeeDetailsEdtTfn, CustomEditText employeeDetailsEdtUsi) {
        this.rootView = rootView;
        this.employeeDetailsEdtAddress = employeeDetailsEdtAddress;
        this.employeeDetailsEdtBankAccount = employeeDetailsEdtBankAccount;
        this.employeeDetailsEdtBsb = employeeDetailsEdtBsb;
        this.employeeDetailsEdtDob = employeeDetailsEdtDob;
        this.employeeDetailsEdtEmail = employeeDetailsEdtEmail;
        this.employeeDetailsEdtEmerContact = employeeDetailsEdtEmerContact;
        this.employeeDetailsEdtEmerNumber = employeeDetailsEdtEmerNumber;
        this.employeeDetailsEdtFirstName = employeeDetailsEdtFirstName;
        this.employeeDetailsEdtNextKin = employeeDetailsEdtNextKin;
        this.employeeDetailsEdtPhone = employeeDetailsEdtPhone;
        this.employeeDetailsEdtPostcode = employeeDetailsEdtPostcode;
        this.employeeDetailsEdtState = employeeDetailsEdtState;
        this.employeeDetailsEdtSuburb = employeeDetailsEdtSuburb;
        this.employeeDetailsEdtSurName = employeeDetailsEdtSurName;
        this.employeeDetailsEdtTfn = employeeDetailsEdtTfn;
        this.employeeDetailsEdtUsi = employeeDetailsEdtUsi;
        // The aliases copy the same references into final fields, so reading either name always
        // gives one view.
        this.firstName = employeeDetailsEdtFirstName;
        this.lastName = employeeDetailsEdtSurName;
        this.email = employeeDetailsEdtEmail;
        this.address = employeeDetailsEdtAddress;
        this.dateOfBirth = employeeDetailsEdtDob;
        this.mobilePhone = employeeDetailsEdtPhone;
        this.state = employeeDetailsEdtState;
        this.suburb = employeeDetailsEdtSuburb;
        this.postcode = employeeDetailsEdtPostcode;
        this.bankAccountNumber = employeeDetailsEdtBankAccount;
        this.emergencyContactName = employeeDetailsEdtEmerContact;
        this.emergencyContactPhone = employeeDetailsEdtEmerNumber;
        this.emergencyContactRelationship = employeeDetailsEdtNextKin;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static EmployeeDetailsBinding inflate(LayoutInflater inflater) {
        // A null parent with false means no parent layout params and nothing attached.
        return inflate(inflater, null, false);
    }

    public static EmployeeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaches after inflation so bind always gets the layout root; inflating with attach true
        // would hand back the parent. A true attachToParent needs a non-null parent or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_employee_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmployeeDetailsBinding bind(View rootView) {
        // Each lookup searches the root and all its descendants and returns the first match.
        // Casting null to CustomEditText succeeds, so an absent view passes through as null, while
        // a found view of another type throws ClassCastException here. The root cast needs a
        // RelativeLayout root.
        return new EmployeeDetailsBinding((RelativeLayout) rootView,
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_address),
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_bank_account),
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_bsb),
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_dob),
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_email),
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_emer_contact),
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_emer_number),
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_first_name),
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_next_kin),
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_phone),
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_postcode),
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_state),
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_suburb),
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_sur_name),
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_tfn),
                (CustomEditText) rootView.findViewById(R.id.employee_details_edt_usi));
    }
}
