/*
 * Binds the six views of the medication header on a root that was inflated elsewhere. The lookups
 * run once, when bind is called.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * The medication header of fragment_medication_detail (name, last administered, expiry date),
 * bound apart from MedicationDetailBinding; any of its views may be missing (null).
 */
public final class MedicationInfoBinding implements ViewBinding {
    public final View rootView;
    public final CustomTextView tvMedicationNameTitle;
    public final CustomTextView tvMedicationName;
    public final CustomTextView tvLastAdministeredTitle;
    public final CustomTextView tvLastAdministered;
    public final View expiryDateTitle;
    public final CustomTextView tvExpiryDate;

    /**
     * Lookups run in the constructor, so bind only wraps the root. A found view whose class
     * differs from its field's type throws ClassCastException, except for expiryDateTitle, which
     * is typed View and accepts any view.
     */
    private MedicationInfoBinding(View rootView) {
        this.rootView = rootView;
        this.tvMedicationNameTitle = rootView.findViewById(R.id.tv_medication_name_title);
        this.tvMedicationName = rootView.findViewById(R.id.tv_medication_name);
        this.tvLastAdministeredTitle = rootView.findViewById(R.id.tv_last_administered_title);
        this.tvLastAdministered = rootView.findViewById(R.id.tv_last_administered);
        this.expiryDateTitle = rootView.findViewById(R.id.expiry_date_title);
        this.tvExpiryDate = rootView.findViewById(R.id.tv_expiry_date);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MedicationInfoBinding bind(View rootView) {
        return new MedicationInfoBinding(rootView);
    }
}
