/*
 * Binds fragment_staff_profile_detail, whose root is a NestedScrollView, to its chip groups,
 * qualification chip, avatar, section layouts and text views. inflate creates the view tree and
 * bind fills every field with a findViewById lookup, passed in the constructor's argument order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/** Binding of layout fragment_staff_profile_detail: the views the code looks up. */
public final class StaffProfileBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ChipGroup chipGroupMedicals;
    public final ChipGroup chipGroupPositions;
    public final Chip chipQualification;
    public final ImageView imvAvatar;
    public final LinearLayout llMedicals;
    public final LinearLayout llPositions;
    public final LinearLayout llQualification;
    public final CustomClickTextView tvDes;
    public final CustomClickTextView tvName;
    public final CustomClickTextView tvPhoneNo;
    public final CustomClickTextView tvView;

    /**
     * Fields are stored as given without checks, so whether any of them can be null depends on the
     * lookups in bind.
     */
    public StaffProfileBinding(NestedScrollView rootView, ChipGroup chipGroupMedicals, ChipGroup chipGroupPositions, Chip chipQualification, ImageView imvAvatar, LinearLayout llMedicals, LinearLayout llPositions, LinearLayout llQualification, CustomClickTextView tvDes, CustomClickTextView tvName, CustomClickTextView tvPhoneNo, CustomClickTextView tvView) {
        this.rootView = rootView;
        this.chipGroupMedicals = chipGroupMedicals;
        this.chipGroupPositions = chipGroupPositions;
        this.chipQualification = chipQualification;
        this.imvAvatar = imvAvatar;
        this.llMedicals = llMedicals;
        this.llPositions = llPositions;
        this.llQualification = llQualification;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvPhoneNo = tvPhoneNo;
        this.tvView = tvView;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static StaffProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StaffProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding afterwards still gives the root parent's layout params;
        // when attachToParent is true parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_staff_profile_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StaffProfileBinding bind(View rootView) {
        // Each lookup goes straight into the constructor: a view absent from the layout leaves its
        // field null, while a view of another type throws ClassCastException at its cast, as does
        // a root that is not a NestedScrollView.
        return new StaffProfileBinding((NestedScrollView) rootView,
                (ChipGroup) rootView.findViewById(R.id.chip_group_medicals),
                (ChipGroup) rootView.findViewById(R.id.chip_group_positions),
                (Chip) rootView.findViewById(R.id.chip_qualification),
                (ImageView) rootView.findViewById(R.id.imv_avatar),
                (LinearLayout) rootView.findViewById(R.id.ll_medicals),
                (LinearLayout) rootView.findViewById(R.id.ll_positions),
                (LinearLayout) rootView.findViewById(R.id.ll_qualification),
                (CustomClickTextView) rootView.findViewById(R.id.tv_des),
                (CustomClickTextView) rootView.findViewById(R.id.tv_name),
                (CustomClickTextView) rootView.findViewById(R.id.tv_phone_no),
                (CustomClickTextView) rootView.findViewById(R.id.tv_view));
    }
}
