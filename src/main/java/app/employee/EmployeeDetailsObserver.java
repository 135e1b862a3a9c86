/*
 * Fills the employee details form from a loaded user, or shows a toast after a save, depending on
 * the type given at construction. onGenericError receives the observed value. Type 0 treats it as
 * a UserModel and copies each field into the activity's binding, and any other type treats it as a
 * Boolean save result. In both cases the value goes to ErrorStateObserver first.
 */
package app.employee;

import databinding.EmployeeDetailsBinding;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.employeedetails.EmployeeDetailsActivity;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.jb1;

import java.util.Date;

public final class EmployeeDetailsObserver extends ErrorStateObserver {

    /**
     * Decides how onGenericError casts its value: 0 means a UserModel and anything else means a
     * Boolean. A value of the other class throws ClassCastException at the cast.
     */
    public final int type;
    public final EmployeeDetailsActivity activity;

    public EmployeeDetailsObserver(EmployeeDetailsActivity employeeDetailsActivity, int i) {
        super(employeeDetailsActivity);
        this.type = i;
        this.activity = employeeDetailsActivity;
    }

    @Override
    public final void onGenericError(Object obj) {
        switch (this.type) {
            case 0:
                UserModel userModel = (UserModel) obj;
                super.onGenericError(userModel);
                // A null user leaves every field unchanged.
                if (userModel != null) {
                    // Each form field is set in turn from the matching model property, and
                    // getBinding is read again and cast to EmployeeDetailsBinding for every field.
                    int i = EmployeeDetailsActivity.DEFAULT_FLAG;
                    ((EmployeeDetailsBinding) this.activity.getBinding()).firstName.setText(userModel.firstName);
                    ((EmployeeDetailsBinding) this.activity.getBinding()).lastName.setText(userModel.lastName);
                    Date date = userModel.dob;
                    // With no date of birth the field keeps whatever text it already had;
                    // otherwise the date is passed to e_2.C together with the pattern yyyy-MM-dd,
                    // and the result is shown.
                    if (date != null) {
                        ((EmployeeDetailsBinding) this.activity.getBinding()).dateOfBirth.setText(e_2.C(date, "yyyy-MM-dd"));
                    }
                    ((EmployeeDetailsBinding) this.activity.getBinding()).state.setText(userModel.state);
                    ((EmployeeDetailsBinding) this.activity.getBinding()).suburb.setText(userModel.suburb);
                    ((EmployeeDetailsBinding) this.activity.getBinding()).address.setText(userModel.address);
                    ((EmployeeDetailsBinding) this.activity.getBinding()).postcode.setText(userModel.postcode);
                    ((EmployeeDetailsBinding) this.activity.getBinding()).employeeDetailsEdtBsb.setText(userModel.bankBsb);
                    ((EmployeeDetailsBinding) this.activity.getBinding()).mobilePhone.setText(userModel.mobilePhone);
                    ((EmployeeDetailsBinding) this.activity.getBinding()).email.setText(userModel.email);
                    ((EmployeeDetailsBinding) this.activity.getBinding()).emergencyContactName.setText(userModel.emergencyContactName);
                    ((EmployeeDetailsBinding) this.activity.getBinding()).emergencyContactPhone.setText(userModel.emergencyContactPhone);
                    ((EmployeeDetailsBinding) this.activity.getBinding()).employeeDetailsEdtNextKin.setText(userModel.nextOfKin);
                    ((EmployeeDetailsBinding) this.activity.getBinding()).bankAccountNumber.setText(userModel.bankAccountNumber);
                    ((EmployeeDetailsBinding) this.activity.getBinding()).employeeDetailsEdtTfn.setText(userModel.taxId);
                    ((EmployeeDetailsBinding) this.activity.getBinding()).employeeDetailsEdtUsi.setText(userModel.usi);
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                super.onGenericError(bool);
                // The update toast appears only when jb1.a returns true for the value against
                // Boolean.TRUE; otherwise no toast is shown.
                if (jb1.a(bool, Boolean.TRUE)) {
                    BaseActivity baseActivity = this.activity;
                    baseActivity.showToast(StringRes.employee_details_updated);
                    return;
                }
                return;
        }
    }
}
