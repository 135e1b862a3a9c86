/*
 * Observes results for the parent details screen, with kind choosing how the value is handled.
 * Both branches pass the value to ErrorStateObserver's handler before acting on it. For user
 * details, a null value closes the screen. Otherwise each form field is filled from the UserModel,
 * and the profile picture loads only when a photo URL is present. For the update result, a success
 * toast appears only when the value matches Boolean.TRUE.
 */
package app.parentdetails;

import au.com.dortelio.R;

import android.widget.ImageView;

import databinding.ParentDetailsBinding;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.parentdetails.ParentDetailsActivity;

import com.google.android.gms.internal.ads.jb1;

import java.util.Date;

import me.AppUtils;

public final class ParentDetailsObserver extends ErrorStateObserver {
    public final int kind;

    public final ParentDetailsActivity activity;

    public ParentDetailsObserver(
            ParentDetailsActivity activityParam,
            int kindParam
    ) {
        super(activityParam);

        this.kind = kindParam;
        this.activity = activityParam;
    }

    // Kind 0 receives the loaded user details, any other kind the result of the update
    @Override
    public final void onGenericError(Object species) {
        ParentDetailsActivity activity;
        int kind = this.kind;
        ParentDetailsActivity act = this.activity;

        switch (kind) {
            case 0:
                // The kind given at construction must match the emitted type, or this cast throws
                // ClassCastException.
                UserModel employeeInfo = (UserModel) species;

                super.onGenericError(employeeInfo);

                activity = act;
                if (employeeInfo == null) {
                    // With no user details there is nothing to edit, so the screen is closed
                    // instead of showing empty fields.
                    activity.finish();
                } else {
                    // The fields are those the update sends back (see ParentDetailsActivity).
                    ((ParentDetailsBinding) activity.getBinding()).emailInput.setText(employeeInfo.email);
                    ((ParentDetailsBinding) activity.getBinding()).addressInput.setText(employeeInfo.address);
                    ((ParentDetailsBinding) activity.getBinding()).mobileInput.setText(employeeInfo.phone);
                    ((ParentDetailsBinding) activity.getBinding()).homePhoneInput.setText(employeeInfo.homePhone);
                    ((ParentDetailsBinding) activity.getBinding()).workPhone.setText(employeeInfo.workPhone);
                    ((ParentDetailsBinding) activity.getBinding()).crn.setText(employeeInfo.crn);
                    ((ParentDetailsBinding) activity.getBinding()).state.setText(employeeInfo.state);
                    ((ParentDetailsBinding) activity.getBinding()).suburb.setText(employeeInfo.suburb);
                    ((ParentDetailsBinding) activity.getBinding()).postcode.setText(employeeInfo.postcode);
                    // A null dob sets null text and clears the field. Otherwise it is written as
                    // yyyy-MM-dd, the same pattern the date picker in ParentDetailsClickListener
                    // writes.
                    ParentDetailsBinding binding = (ParentDetailsBinding) activity.getBinding();
                    Date birthDate = employeeInfo.dob;
                    String dateText = birthDate != null
                            ? com.bumptech.glide.e_2.C(birthDate, "yyyy-MM-dd")
                            : null;

                    binding.dateOfBirthInput.setText(dateText);
                    String profileImageUrl = employeeInfo.photoUrl;
                    // photoUrl must be non-null. An empty URL skips loading and leaves the picture
                    // view as it was.
                    if (profileImageUrl.length() > 0) {
                        ((ParentDetailsBinding) activity.getBinding()).pictureView.setScaleType(
                                ImageView.ScaleType.FIT_CENTER);
                        AppUtils.loadImage(activity, ((ParentDetailsBinding) activity.getBinding()).pictureView,
                                profileImageUrl, R.drawable.ic_image_holder, 0);
                    }
                }
                break;
            default:

                // Only a result that jb1.a matches to Boolean.TRUE shows the toast; false or null
                // show nothing here beyond what the base handler does.
                Boolean isSuccess = (Boolean) species;
                super.onGenericError(isSuccess);
                if (jb1.a(isSuccess, Boolean.TRUE)) {
                    act.showToast(StringRes.employee_details_updated);

                }
        }

    }
}
