/*
 * Shows one staff member's profile from a UserModel passed in the fragment arguments.
 * createBinding inflates the detail layout and builds a StaffProfileBinding, stopping with an
 * exception if any required view is absent. initViews fills the avatar, description, name and
 * phone and wires the view action. When AppUtils.isStaffRole() holds, it also shows chips for
 * positions, medicals and qualification. initViews reads this.binding before every view access, so
 * it relies on the StaffProfileBinding made by createBinding being in place.
 */
package app.staff;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import databinding.ChipItemBinding;
import app.databinding.StaffProfileBinding;
import databinding.ToolbarBinding;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.ui.base.BaseFragment;
import app.ui.clicks2.MultiClickListener;
import me.AppUtils;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import i6.r_2;

import java.util.List;

import androidx.viewbinding.ViewBinding;

public final class StaffProfileFragment extends BaseFragment<StaffProfileBinding> {
    public static final int defaultFlags = 0;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        jb1.h(inflater, "inflater");
        View view = inflater.inflate(LayoutRes.fragment_staff_profile_detail, container, false);
        // Each lookup first stores its id in id, so the exception at the end names the view that
        // was missing. Lookups run in a fixed order, and the first missing view ends the chain.
        int id = IdRes.chip_group_medicals;
        ChipGroup chipGroup = (ChipGroup) r_2.c(id, view);
        if (chipGroup != null) {
            id = IdRes.chip_group_positions;
            ChipGroup chipGroup2 = (ChipGroup) r_2.c(id, view);
            if (chipGroup2 != null) {
                id = IdRes.chip_qualification;
                Chip chip = (Chip) r_2.c(id, view);
                if (chip != null) {
                    id = IdRes.imv_avatar;
                    ImageView imageView = (ImageView) r_2.c(id, view);
                    if (imageView != null) {
                        id = IdRes.layout_toolbar;
                        View toolbar = r_2.c(id, view);
                        if (toolbar != null) {
                            // The toolbar only has to be present and bindable. Its ToolbarBinding
                            // is not kept in StaffProfileBinding.
                            ToolbarBinding.bind(toolbar);
                            id = IdRes.ll_medicals;
                            LinearLayout llMedicals = (LinearLayout) r_2.c(id, view);
                            if (llMedicals != null) {
                                id = IdRes.ll_positions;
                                LinearLayout llPositions = (LinearLayout) r_2.c(id, view);
                                if (llPositions != null) {
                                    id = IdRes.ll_qualification;
                                    LinearLayout llQualification = (LinearLayout) r_2.c(id, view);
                                    if (llQualification != null) {
                                        id = IdRes.tv_des;
                                        CustomClickTextView customClickTextView = (CustomClickTextView) r_2.c(id, view);
                                        if (customClickTextView != null) {
                                            id = IdRes.tv_name;
                                            CustomClickTextView customClickTextView2 = (CustomClickTextView) r_2.c(id, view);
                                            if (customClickTextView2 != null) {
                                                id = IdRes.tv_phone_no;
                                                CustomClickTextView customClickTextView3 = (CustomClickTextView) r_2.c(id, view);
                                                if (customClickTextView3 != null) {
                                                    id = IdRes.tv_view;
                                                    CustomClickTextView customClickTextView4 = (CustomClickTextView) r_2.c(id, view);
                                                    if (customClickTextView4 != null) {
                                                        // The inflated root is cast to NestedScrollView, so
                                                        // the layout's root element must be of that type.
                                                        return new StaffProfileBinding((NestedScrollView) view, chipGroup, chipGroup2, chip, imageView, llMedicals, llPositions, llQualification, customClickTextView, customClickTextView2, customClickTextView3, customClickTextView4);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        // parcelable stays null when there are no arguments, or when INTENT_STAFF is absent or not
        // a UserModel. In that case initViews changes nothing.
        Parcelable parcelable = null;
        Bundle arguments = getArguments();
        UserModel userModel = null;
        if (arguments != null) {
            Parcelable parcelable2 = arguments.getParcelable("INTENT_STAFF");
            if (!(parcelable2 instanceof UserModel)) {
                parcelable2 = null;
            }
            parcelable = (UserModel) parcelable2;
        }

        if (parcelable != null) {
            userModel = (UserModel) parcelable;

            BaseActivity baseActivity = getBaseActivity();
            ViewBinding viewBinding = this.binding;
            jb1.e(viewBinding);
            ImageView imvAvatar = ((StaffProfileBinding) viewBinding).imvAvatar;
            jb1.g(imvAvatar, "imvAvatar");
            AppUtils.loadImage(baseActivity, imvAvatar, userModel.avatarUrl, "staff", false);

            ViewBinding viewBinding2 = this.binding;
            jb1.e(viewBinding2);
            ((StaffProfileBinding) viewBinding2).tvDes.setText(userModel.info);

            // An empty name falls back to fullName. A non-empty name is shown as is, even if
            // fullName differs.
            String name = userModel.name;
            if (name.length() == 0) {
                name = userModel.fullName;
            }
            ViewBinding viewBinding3 = this.binding;
            jb1.e(viewBinding3);
            ((StaffProfileBinding) viewBinding3).tvName.setText(name);

            ViewBinding binding = this.binding;
            jb1.e(binding);
            // The listener gets code 24, this fragment and the same UserModel. What a tap does is
            // decided inside MultiClickListener.
            MultiClickListener listener = new MultiClickListener(24, this, parcelable);
            CustomClickTextView customClickTextView = ((StaffProfileBinding) binding).tvView;
            customClickTextView.setOnClickListener(listener);

            String phoneNumber;
            // The phone row is shown (0 is View.VISIBLE) only if hidePhone is false,
            // AppUtils.isStaffRole() is false and the phone is non-empty. Because of
            // short-circuiting, phoneNumber is assigned only after the first two checks pass. In
            // every other case the row gets 8, View.GONE.
            if (!userModel.hidePhone && !AppUtils.isStaffRole() && (phoneNumber = userModel.phone).length() != 0) {
                ViewBinding viewBinding9 = this.binding;
                jb1.e(viewBinding9);
                ((StaffProfileBinding) viewBinding9).tvPhoneNo.setVisibility(0);
                ViewBinding viewBinding10 = this.binding;
                jb1.e(viewBinding10);
                ((StaffProfileBinding) viewBinding10).tvPhoneNo.setText(phoneNumber);
            } else {
                ViewBinding viewBinding11 = this.binding;
                jb1.e(viewBinding11);
                ((StaffProfileBinding) viewBinding11).tvPhoneNo.setVisibility(8);
            }

            // Positions, qualification and medicals are filled only for the staff role. The else
            // branch hides positions and qualification, and the shared code after the branch hides
            // medicals.
            if (AppUtils.isStaffRole()) {
                List positionsList = userModel.positions;
                // isEmpty is called directly, so positions must not be null. An empty list hides
                // the whole positions row.
                if (positionsList.isEmpty()) {
                    ViewBinding viewBinding12 = this.binding;
                    jb1.e(viewBinding12);
                    ((StaffProfileBinding) viewBinding12).llPositions.setVisibility(8);
                } else {
                    ViewBinding viewBinding13 = this.binding;
                    jb1.e(viewBinding13);
                    ((StaffProfileBinding) viewBinding13).llPositions.setVisibility(0);
                    // One inflater built from the fragment context serves every chip in the loop.
                    LayoutInflater from = LayoutInflater.from(getContext());

                    for (String position : (List<String>) positionsList) {
                        ViewBinding viewBinding14 = this.binding;
                        jb1.e(viewBinding14);
                        // Each chip is inflated against chipGroupPositions and added to that group
                        // explicitly at the end of the iteration.
                        Chip chipPosition = (Chip) ChipItemBinding.inflate(from, ((StaffProfileBinding) viewBinding14).chipGroupPositions).chipItem;
                        jb1.g(chipPosition, "chipItem");
                        // All chips come from the same item layout, so each one is given a freshly
                        // generated id to keep ids distinct inside the group.
                        chipPosition.setId(View.generateViewId());
                        // Position codes are shown by their full titles.
                        if (position != null) {
                            // Known codes are swapped for their titles; for example "RL" becomes
                            // "Room Leader". Any other text falls to default and is shown
                            // unchanged. A null entry skips the switch and reaches setText as
                            // null.
                            switch (position) {
                                case "Masters":
                                    position = "Masters Degree";
                                    break;
                                case "Bachelors":
                                    position = "Bachelors Degree";
                                    break;
                                case "AD":
                                    position = "Assistant Director";
                                    break;
                                case "CE":
                                    position = "Casual Educator";
                                    break;
                                case "DI":
                                    position = "Director";
                                    break;
                                case "ED":
                                    position = "Educator";
                                    break;
                                case "EL":
                                    position = "Educational Leader";
                                    break;
                                case "FE":
                                    position = "Float Educator";
                                    break;
                                case "NS":
                                    position = "Nominated Supervisor";
                                    break;
                                case "RL":
                                    position = "Room Leader";
                                    break;
                                case "RP":
                                    position = "Responsible Person";
                                    break;
                                case "ADM":
                                    position = "Administration";
                                    break;
                                case "APO":
                                    position = "Approved Provider/Owner";
                                    break;
                                case "DRL":
                                    position = "Deputy Room Leader";
                                    break;
                                case "ECT":
                                    position = "Early Childhood Teacher (ECT)";
                                    break;
                                case "OPS":
                                    position = "Operations Manager";
                                    break;
                                case "CHEF":
                                    position = "Chef";
                                    break;
                                case "CLEANER":
                                    position = "Cleaner";
                                    break;
                                default:
                                    break;
                            }
                        }
                        chipPosition.setText(position);
                        // The chip is set checked first and only then made non-checkable, so it
                        // shows as selected but is not meant to be toggled.
                        chipPosition.setChecked(true);
                        chipPosition.setCheckable(false);
                        ViewBinding viewBinding15 = this.binding;
                        jb1.e(viewBinding15);
                        ((StaffProfileBinding) viewBinding15).chipGroupPositions.addView(chipPosition);
                    }
                }

                String qualification = userModel.qualification;
                ViewBinding b9;
                // An empty qualification hides its row. Otherwise the single chipQualification
                // chip shows the text.
                if (qualification.length() == 0) {
                    b9 = this.binding;
                    jb1.e(b9);
                    ((StaffProfileBinding) b9).llQualification.setVisibility(8);
                } else {
                    b9 = this.binding;
                    jb1.e(b9);
                    ((StaffProfileBinding) b9).llQualification.setVisibility(0);
                    b9 = this.binding;
                    jb1.e(b9);
                    ((StaffProfileBinding) b9).chipQualification.setText(qualification);
                }

                List medicalsList = userModel.medicals;
                // When medicals are present, the row is shown and the method returns early,
                // skipping the hide at the end. An empty list falls through to that hide.
                if (!medicalsList.isEmpty()) {
                    ViewBinding viewBinding16 = this.binding;
                    jb1.e(viewBinding16);
                    ((StaffProfileBinding) viewBinding16).llMedicals.setVisibility(0);
                    LayoutInflater from2 = LayoutInflater.from(getContext());

                    for (String medical : (List<String>) medicalsList) {
                        ViewBinding viewBinding17 = this.binding;
                        jb1.e(viewBinding17);
                        Chip chip = (Chip) ChipItemBinding.inflate(from2, ((StaffProfileBinding) viewBinding17).chipGroupMedicals).chipItem;
                        jb1.g(chip, "chipItem");
                        // Same distinct-id step as for position chips. Medical names are shown
                        // unchanged, with no code mapping.
                        chip.setId(View.generateViewId());
                        chip.setText(medical);
                        chip.setChecked(true);
                        chip.setCheckable(false);
                        ViewBinding viewBinding18 = this.binding;
                        jb1.e(viewBinding18);
                        ((StaffProfileBinding) viewBinding18).chipGroupMedicals.addView(chip);
                    }
                    return;
                }
            } else {
                // Outside the staff role, positions and qualification are hidden, and medicals are
                // hidden just after this branch.
                ViewBinding viewBinding12 = this.binding;
                jb1.e(viewBinding12);
                ((StaffProfileBinding) viewBinding12).llPositions.setVisibility(8);
                ViewBinding viewBinding13 = this.binding;
                jb1.e(viewBinding13);
                ((StaffProfileBinding) viewBinding13).llQualification.setVisibility(8);
            }
            // Reached outside the staff role, or when the medicals list is empty.
            ViewBinding viewBinding19 = this.binding;

            jb1.e(viewBinding19);
            ((StaffProfileBinding) viewBinding19).llMedicals.setVisibility(8);
        }
    }
}
