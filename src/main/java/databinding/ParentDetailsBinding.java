/*
 * Binds the parent details form: ten CustomEditText inputs and a photo view under a RelativeLayout
 * root. inflate creates the tree, and bind looks up each view by id and passes them to the
 * constructor in the order of its parameters. The constructor then copies six of those references
 * into second fields. Each alias and its original name one view object, so text set through either
 * is seen by both.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.ScalingImageView;

/** Binding of layout activity_parent_details: the views the code looks up. */
public final class ParentDetailsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CustomEditText address;
    public final CustomEditText crn;
    public final CustomEditText dob;
    public final CustomEditText email;
    public final CustomEditText homePhone;
    public final CustomEditText phone;
    public final CustomEditText postcode;
    public final CustomEditText state;
    public final CustomEditText suburb;
    public final CustomEditText workPhone;
    public final ScalingImageView photo;
    /** The same views under the names other code reads. */
    public final CustomEditText emailInput;
    public final CustomEditText addressInput;
    /**
     * mobileInput is the phone view, not homePhone or workPhone.
     */
    public final CustomEditText mobileInput;
    public final CustomEditText homePhoneInput;
    public final CustomEditText dateOfBirthInput;
    public final ScalingImageView pictureView;

    public ParentDetailsBinding(RelativeLayout rootView, CustomEditText address, CustomEditText crn, CustomEditText dob, CustomEditText email, CustomEditText homePhone, CustomEditText phone, CustomEditText postcode, CustomEditText state, CustomEditText suburb, CustomEditText workPhone, ScalingImageView photo) {
        this.rootView = rootView;
        this.address = address;
        this.crn = crn;
        this.dob = dob;
        this.email = email;
        this.homePhone = homePhone;
        this.phone = phone;
        this.postcode = postcode;
        this.state = state;
        this.suburb = suburb;
        this.workPhone = workPhone;
        this.photo = photo;
        // Aliases come from the parameters, not a second lookup, so an alias is null exactly when
        // its original is; crn, postcode, state, suburb and workPhone get no alias.
        this.emailInput = email;
        this.addressInput = address;
        this.mobileInput = phone;
        this.homePhoneInput = homePhone;
        this.dateOfBirthInput = dob;
        this.pictureView = photo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ParentDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; attaching happens
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_parent_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ParentDetailsBinding bind(View rootView) {
        // Arguments must follow the constructor's order: all ten edit texts share one type, so a
        // swap would compile but bind the wrong field. An absent id leaves that field and its
        // alias null.
        return new ParentDetailsBinding((RelativeLayout) rootView,
                (CustomEditText) rootView.findViewById(R.id.parent_details_edt_address),
                (CustomEditText) rootView.findViewById(R.id.parent_details_edt_crn),
                (CustomEditText) rootView.findViewById(R.id.parent_details_edt_dob),
                (CustomEditText) rootView.findViewById(R.id.parent_details_edt_email),
                (CustomEditText) rootView.findViewById(R.id.parent_details_edt_home_phone),
                (CustomEditText) rootView.findViewById(R.id.parent_details_edt_phone),
                (CustomEditText) rootView.findViewById(R.id.parent_details_edt_postcode),
                (CustomEditText) rootView.findViewById(R.id.parent_details_edt_state),
                (CustomEditText) rootView.findViewById(R.id.parent_details_edt_suburb),
                (CustomEditText) rootView.findViewById(R.id.parent_details_edt_work_phone),
                (ScalingImageView) rootView.findViewById(R.id.parent_details_imv_photo));
    }
}
