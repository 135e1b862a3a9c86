/*
 * Shows one medication record passed in the fragment arguments and, for users who may record
 * doses, collects a new administration entry with signatures. initViews stores the record in the
 * medication field. setupListeners then reads it, so it depends on initViews running first, and
 * fills the views that createBinding looked up, choosing what to show from the record's fields and
 * from several user-type checks. onTitleChanged checks the form and signature pads and hands the
 * entry to the view model's saveAdministered, whose saveResult loadData observes. createBinding
 * also binds a second binding, signatureViews, over the same root, and onDestroyView clears it
 * again.
 */
package app.ui.fragment;

import app.dispatch.StringFormatter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;

import au.com.dortelio.domain.model.AdministeredModel;
import au.com.dortelio.domain.model.MedicationModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.medicationdetail.MedicationDetailViewModel;
import au.com.dortelio.ui.preview.PreviewActivity;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;
import au.com.dortelio.ui.view.SignatureView;

import app.ui.listing.OwnerCreationProvider;
import app.ui.listing.OwnerFactoryProvider;
import app.ui.listing.OwnerStoreProvider;

import app.listboard.ViewModelObserver;

import json.JsonBuilder;

import listeners.ItemClickListener;

import views.ViewFinder;

import livedata.Checks;

import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;

import me.AppUtils;
import me.SessionHolder;

import databinding.AdministeredItemBinding;
import databinding.MedicationInfoBinding;
import databinding.MedicationDetailBinding;
import databinding.ToolbarBinding;

import viewbinding.BaseViewBinding;

import app.ui.listing.SessionPrefs;

import kotlin.jvm.internal.Reflection;

import text.StringUtils;

import viewmodel.ViewModelLazyFactory;

final public class MedicationDetailFragment extends BaseHiltFragment<MedicationDetailBinding> implements ItemClickListener {
    public final static int DEFAULT_VALUE = 0;
    /**
     * Set only on the staff path of onTitleChanged, from the form's text, just before it is passed
     * to saveAdministered; it is not read anywhere else here.
     */
    public AdministeredModel administeredModel;
    /**
     * Written by initViews and read by setupListeners, by onTitleChanged (for its id) and by
     * onItemClick (for its media URL); those reads do not check it for null.
     */
    public MedicationModel medication;
    /**
     * A second binding over the same root view, made in createBinding and set back to null in
     * onDestroyView; because of that, setupListeners checks it for null before each use.
     */
    public MedicationInfoBinding signatureViews;
    /**
     * Resolved on the first getValue call; each use below casts the result to
     * MedicationDetailViewModel.
     */
    public final ViewModelLazy viewModel;

    public MedicationDetailFragment() {
        // The lazy just returns this fragment, so each provider below uses the fragment itself as
        // the owner; NONE skips locking, as the lazy holds no more than the fragment.
        Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, () -> this);
        // Ties the lazy to the MedicationDetailViewModel class, with the store, creation and
        // factory providers all built on the same owner lazy.
        this.viewModel = ViewModelLazyFactory.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MedicationDetailViewModel.class), new OwnerStoreProvider(ownerLazy, 12), new OwnerCreationProvider(ownerLazy, 12), new OwnerFactoryProvider(this, ownerLazy, 12));
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void initViews() {
        // Reads the record stored under "BUNDLE_MEDICATION"; a missing key or a value of another
        // type both end up as null in the next line.
        Parcelable medicationParcelable = this.requireArguments().getParcelable("BUNDLE_MEDICATION");
        MedicationModel medication = medicationParcelable instanceof MedicationModel ? (MedicationModel) medicationParcelable : null;
        // On null the field keeps its previous value, which for a new fragment is null.
        if (medication == null) return;
        this.medication = medication;
    }

    @Override
    public void loadData() {
        // Observes the view model's saveResult as LiveData with this fragment as the lifecycle
        // owner; ViewModelObserver is given the fragment so it can react to the outcome of the
        // save calls made in onTitleChanged.
        Checks.toLiveData(((MedicationDetailViewModel) this.viewModel.getValue()).saveResult).observe(this, new ViewModelObserver(this));
    }

    @Override
    public void setupListeners() {
        SessionPrefs sessionPrefs = SessionHolder.session;
        // Objects.equals allows a null user type, which takes the else branch and hides the
        // checkbox; only the exact text "staff" shows it.
        if (Objects.equals("staff", SessionPrefs.getUserType())) {
            ((MedicationDetailBinding) this.binding).cbxOriginalPackaging.setVisibility(View.VISIBLE);
            MedicationDetailBinding binding = (MedicationDetailBinding) this.binding;
            // Comparing with Boolean.TRUE makes a null isAdminCheck come out unchecked instead of
            // failing on unboxing.
            binding.cbxOriginalPackaging.setChecked(Objects.equals(this.medication.isAdminCheck, Boolean.TRUE));
        } else {
            ((MedicationDetailBinding) this.binding).cbxOriginalPackaging.setVisibility(View.GONE);
        }

        // Starts empty so that a missing preference, a null prefs object or a null stored value
        // all reach the user-type test near the end of the method as an empty string.
        String userType = "";
        // The labeled block lets the all-empty case below jump past every row of the authorisation
        // section in one step.
        authorisation:
        {
            // The authorisation section is hidden when it has nothing to show
            if (this.medication.authorisationReceived.isEmpty()
                    && this.medication.contactedDate == null
                    && this.medication.parentName.length() == 0) {
                ((MedicationDetailBinding) this.binding).llAuthorisation.setVisibility(View.GONE);
                break authorisation;
            }

            ((MedicationDetailBinding) this.binding).llAuthorisation.setVisibility(View.VISIBLE);

            // Each row is shown or hidden on its own, so a record with only a contact date shows
            // just that one row inside the visible section.
            if (this.medication.authorisationReceived.isEmpty()) {
                ((MedicationDetailBinding) this.binding).tvAuthorisationTypeTitle.setVisibility(View.GONE);
                ((MedicationDetailBinding) this.binding).tvAuthorisationTypeValue.setVisibility(View.GONE);
            } else {
                ((MedicationDetailBinding) this.binding).tvAuthorisationTypeTitle.setVisibility(View.VISIBLE);
                ((MedicationDetailBinding) this.binding).tvAuthorisationTypeValue.setVisibility(View.VISIBLE);
                // Joins the entries with ", "; for A, B, C the loop gives "A", then "A, B", then
                // "A, B, C".
                String result = "";
                for (String it : (List<String>) this.medication.authorisationReceived) {
                    // The separator is chosen from the length of the text built so far, so if the
                    // first entry is an empty string the second entry is added with no separator
                    // in front.
                    String separator = (result.length() == 0) ? "" : ", ";
                    result = result + separator + it;
                }
                ((MedicationDetailBinding) this.binding).tvAuthorisationTypeValue.setText(result);
            }

            // A null date hides both the title and the value, so no empty label is left in the
            // section.
            if (this.medication.contactedDate == null) {
                ((MedicationDetailBinding) this.binding).tvContactDateTimeTitle.setVisibility(View.GONE);
                ((MedicationDetailBinding) this.binding).tvContactDateTimeValue.setVisibility(View.GONE);
            } else {
                ((MedicationDetailBinding) this.binding).tvContactDateTimeTitle.setVisibility(View.VISIBLE);
                ((MedicationDetailBinding) this.binding).tvContactDateTimeValue.setVisibility(View.VISIBLE);
                MedicationDetailBinding binding = (MedicationDetailBinding) this.binding;
                Date contactedDate = this.medication.contactedDate;
                // The null test repeats the branch condition. The pattern has the same
                // 12-hour-plus-marker form as the parent caption.
                String dateStr = contactedDate != null ? com.bumptech.glide.e_2.C(contactedDate, "yyyy/MM/dd hh:mm a") : null;
                binding.tvContactDateTimeValue.setText(dateStr);
            }

            // An empty parent name hides both its title and its value.
            if (this.medication.parentName.length() == 0) {
                ((MedicationDetailBinding) this.binding).tvParentCarerContactedTitle.setVisibility(View.GONE);
                ((MedicationDetailBinding) this.binding).tvParentCarerContactedValue.setVisibility(View.GONE);
            } else {
                ((MedicationDetailBinding) this.binding).tvParentCarerContactedTitle.setVisibility(View.VISIBLE);
                ((MedicationDetailBinding) this.binding).tvParentCarerContactedValue.setVisibility(View.VISIBLE);
                MedicationDetailBinding binding = (MedicationDetailBinding) this.binding;
                binding.tvParentCarerContactedValue.setText(this.medication.parentName);
            }

            // Unlike the three rows above, the comments text is not part of the test that hides
            // the whole section, so comments alone leave the section hidden and the rows set here
            // are not shown.
            if (this.medication.authorisationComments.length() != 0) {
                ((MedicationDetailBinding) this.binding).tvCommentsTitle.setVisibility(View.VISIBLE);
                ((MedicationDetailBinding) this.binding).tvCommentsValue.setVisibility(View.VISIBLE);
                MedicationDetailBinding binding = (MedicationDetailBinding) this.binding;
                binding.tvCommentsValue.setText(this.medication.authorisationComments);
            } else {
                ((MedicationDetailBinding) this.binding).tvCommentsTitle.setVisibility(View.GONE);
                ((MedicationDetailBinding) this.binding).tvCommentsValue.setVisibility(View.GONE);
            }
        }

        // signatureViews can be null, and each of its views is checked again before use, so a
        // missing view is skipped without failing.
        if (this.signatureViews != null) {
            TextView medicationNameTitle = (CustomTextView) this.signatureViews.tvMedicationNameTitle;
            if (medicationNameTitle != null) {
                medicationNameTitle.setText(StringRes.name_of_medication);
            }
        }

        ((MedicationDetailBinding) this.binding).svStaff.setHint(StringRes.staff_signature);
        ((MedicationDetailBinding) this.binding).svWitness.setHint(StringRes.witness_signature);

        // The name value uses the same null guard as its title, just above.
        TextView medicationName;
        if (this.signatureViews != null) {
            medicationName = (CustomTextView) this.signatureViews.tvMedicationName;
        } else {
            medicationName = null;
        }

        if (medicationName != null) {
            medicationName.setText(this.medication.medicationName);
        }

        // With no last-administered text, both its title and its value are hidden; otherwise the
        // title gets its text and the value shows the record's text.
        if (this.medication.lastAdministered.length() == 0) {
            View lastAdministeredTitle;
            if (this.signatureViews != null) {
                lastAdministeredTitle = (CustomTextView) this.signatureViews.tvLastAdministeredTitle;
            } else {
                lastAdministeredTitle = null;
            }

            if (lastAdministeredTitle != null) {
                lastAdministeredTitle.setVisibility(View.GONE);
            }

            View lastAdministered;
            if (this.signatureViews != null) {
                lastAdministered = (CustomTextView) this.signatureViews.tvLastAdministered;
            } else {
                lastAdministered = null;
            }

            if (lastAdministered != null) {
                lastAdministered.setVisibility(View.GONE);
            }
        } else {
            if (this.signatureViews != null) {
                TextView lastAdministeredTitle = (CustomTextView) this.signatureViews.tvLastAdministeredTitle;
                if (lastAdministeredTitle != null) {
                    lastAdministeredTitle.setText(StringRes.last_administered);
                }
            }

            TextView lastAdministered;
            if (this.signatureViews != null) {
                lastAdministered = (CustomTextView) this.signatureViews.tvLastAdministered;
            } else {
                lastAdministered = null;
            }

            if (lastAdministered != null) {
                lastAdministered.setText(this.medication.lastAdministered);
            }
        }

        // Both views are only made visible here; there is no else branch, so an empty expiry date
        // leaves them as they were inflated.
        if (this.medication.expiryDate.length() > 0) {
            View expiryDateTitle;
            if (this.signatureViews != null) {
                // The title is used as a plain View, with no cast, because only its visibility is
                // changed.
                expiryDateTitle = this.signatureViews.expiryDateTitle;
            } else {
                expiryDateTitle = null;
            }

            if (expiryDateTitle != null) {
                expiryDateTitle.setVisibility(View.VISIBLE);
            }

            View expiryDateView;
            if (this.signatureViews != null) {
                expiryDateView = (CustomTextView) this.signatureViews.tvExpiryDate;
            } else {
                expiryDateView = null;
            }

            if (expiryDateView != null) {
                expiryDateView.setVisibility(View.VISIBLE);
            }

            // Looks up the same tvExpiryDate view a second time, this time as a TextView so its
            // text can be set.
            TextView expiryDate;
            if (this.signatureViews != null) {
                expiryDate = (CustomTextView) this.signatureViews.tvExpiryDate;
            } else {
                expiryDate = null;
            }

            if (expiryDate != null) {
                expiryDate.setText(this.medication.expiryDate);
            }
        }

        // As with the expiry date, the comments section is only ever shown here and never hidden.
        if (this.medication.comments.length() > 0) {
            ((MedicationDetailBinding) this.binding).llComments.setVisibility(View.VISIBLE);
            MedicationDetailBinding binding = (MedicationDetailBinding) this.binding;
            binding.tvComments.setText(this.medication.comments);
        }

        // The media view gets this fragment as its click listener, so a tap on the media reaches
        // onItemClick below, which opens the preview screen.
        if (this.medication.mediaUrl.length() > 0) {
            MedicationDetailBinding binding = (MedicationDetailBinding) this.binding;
            BaseActivity baseActivity = this.getBaseActivity();
            binding.media.setMedia(baseActivity, this.medication.mediaUrl, this);
            ((MedicationDetailBinding) this.binding).llMedia.setVisibility(View.VISIBLE);
        }

        // The labeled block lets the parent-signing case skip the display of an existing
        // signature.
        parentSignature:
        {
            // A parent user whose record has no signature yet gets the signature pad to sign; the
            // break leaves llCompleting untouched in that case.
            if (AppUtils.isParentUser() && this.medication.parentSignature.length() == 0) {
                ((MedicationDetailBinding) this.binding).svParent.setHint(StringRes.parent_guardian_signature);
                ((MedicationDetailBinding) this.binding).svParent.setVisibility(View.VISIBLE);
                break parentSignature;
            }

            // Reached either when a signature exists or when the user is not a parent; with no
            // signature the whole completing area is hidden.
            if (this.medication.parentSignature.length() == 0) {
                ((MedicationDetailBinding) this.binding).llCompleting.setVisibility(View.GONE);
            } else {
                ((MedicationDetailBinding) this.binding).imvMibeNo.setVisibility(View.VISIBLE);
                ((MedicationDetailBinding) this.binding).tvParentName.setVisibility(View.VISIBLE);
                // The acknowledgement name is used first and the parent name only when it is
                // empty; the date below falls back in the same way.
                String signerName = this.medication.acknowledgement;
                if (signerName.length() == 0) {
                    signerName = this.medication.parent;
                }

                // If both the acknowledgement date and dateAdded are null, 0L is passed to the
                // formatter, which shows the start of the epoch in the device's time zone.
                Date signedDate = this.medication.acknowledgementDate;
                if (signedDate == null) {
                    signedDate = this.medication.dateAdded;
                }

                // "hh" is a 12-hour field and "a" adds the marker, so 14:05 is shown as "02:05
                // PM".
                String signedDateText = DateFormat.format("yyyy/MM/dd hh:mm a", signedDate != null ? signedDate.getTime() : 0L).toString();
                MedicationDetailBinding binding = (MedicationDetailBinding) this.binding;
                // Gives the signer's name, one space, then the date text formatted above.
                String signedBy = StringFormatter.format(new Object[]{signerName, signedDateText}, 2, "%s %s", "format(format, *args)");
                binding.tvParentName.setText(signedBy);

                BaseActivity baseActivity = this.getBaseActivity();
                MedicationDetailBinding signatureBinding = (MedicationDetailBinding) this.binding;
                // Loads the stored parent signature into the image view, which was made visible
                // above.
                AppUtils.loadImage(baseActivity, signatureBinding.imvMibeNo, this.medication.parentSignature, 0, 0);
            }
        }

        // Builds one row for each planned dose; rows are appended to whatever llAdministered
        // already holds, so running this method again adds a second set of rows.
        if (!this.medication.tobeAdministered.isEmpty()) {
            LayoutInflater layoutInflater = LayoutInflater.from(this.getBaseActivity());
            // The size is read once for the loop bound, while the divider test below reads it
            // again.
            int size = this.medication.tobeAdministered.size();

            for (int index = 0; index < size; ++index) {
                AdministeredModel administered = (AdministeredModel) this.medication.tobeAdministered.get(index);
                AdministeredItemBinding itemBinding = AdministeredItemBinding.inflate(layoutInflater);
                // The last row hides its divider; with 3 entries, only the row at index 2 has no
                // divider.
                if (index == this.medication.tobeAdministered.size() - 1) {
                    itemBinding.divider.setVisibility(View.GONE);
                }

                int timeLength = administered.time.length();
                View timeValue = itemBinding.tvTime;
                // An empty time hides both the time title and its value, while dosage and method
                // are set on every row.
                if (timeLength == 0) {
                    ((CustomTextView) itemBinding.tvTimeTitle).setVisibility(View.GONE);
                    ((CustomTextView) timeValue).setVisibility(View.GONE);
                } else {
                    ((CustomTextView) timeValue).setText(administered.time);
                }

                ((CustomTextView) itemBinding.tvDosage).setText(administered.dosage);
                ((CustomTextView) itemBinding.tvMethod).setText(administered.method);
                ((MedicationDetailBinding) this.binding).llAdministered.addView(itemBinding.root);
            }

            ((MedicationDetailBinding) this.binding).llAdministered.setVisibility(View.VISIBLE);
        }

        // Reuses the same row layout for past administrations, changing its titles to date, dosage
        // administered, staff name and witness name, and turning on the staff and witness views.
        if (!this.medication.medicationAdministered.isEmpty()) {
            LayoutInflater layoutInflater = LayoutInflater.from(this.getBaseActivity());
            int size = this.medication.medicationAdministered.size();

            for (int index = 0; index < size; ++index) {
                AdministeredModel administered = (AdministeredModel) this.medication.medicationAdministered.get(index);
                AdministeredItemBinding itemBinding = AdministeredItemBinding.inflate(layoutInflater);
                CustomTextView staffNameTitle = (CustomTextView) itemBinding.tvStaffNameTitle;
                staffNameTitle.setText(StringRes.staff_name);
                CustomTextView witnessNameTitle = (CustomTextView) itemBinding.tvWitnessNameTitle;
                witnessNameTitle.setText(StringRes.witness_name);
                CustomTextView staffName = (CustomTextView) itemBinding.tvStaffName;
                staffName.setVisibility(View.VISIBLE);
                CustomTextView witnessName = itemBinding.tvWitnessName;
                witnessName.setVisibility(View.VISIBLE);
                ImageView staffSignature = itemBinding.imvStaffSignature;
                staffSignature.setVisibility(View.VISIBLE);
                ImageView witnessSignature = itemBinding.imvWitnessSignature;
                witnessSignature.setVisibility(View.VISIBLE);
                staffNameTitle.setVisibility(View.VISIBLE);
                witnessNameTitle.setVisibility(View.VISIBLE);
                // As in the list above, the divider is hidden only on the last row.
                if (index == this.medication.medicationAdministered.size() - 1) {
                    itemBinding.divider.setVisibility(View.GONE);
                }

                ((CustomTextView) itemBinding.tvTimeTitle).setText(StringRes.date_time);
                ((CustomTextView) itemBinding.tvDosageTitle).setText(StringRes.dosage_administered);
                ((CustomTextView) itemBinding.tvTime).setText(administered.dateTime);
                ((CustomTextView) itemBinding.tvDosage).setText(administered.dosage);
                ((CustomTextView) itemBinding.tvMethod).setText(administered.method);
                // Fills the staff and witness names, then loads each signature image from the
                // record into its own image view.
                staffName.setText(administered.staffName);
                witnessName.setText(administered.witness);
                AppUtils.loadImage(this.getBaseActivity(), staffSignature, administered.staffSignature, 0, 0);
                AppUtils.loadImage(this.getBaseActivity(), witnessSignature, administered.witnessSignature, 0, 0);
                ((MedicationDetailBinding) this.binding).llStaffAdmin.addView(itemBinding.root);
            }

            ((MedicationDetailBinding) this.binding).llStaffAdmin.setVisibility(View.VISIBLE);
        }

        // The user type comes from the shared preference "pref_user_type", a separate read from
        // the SessionPrefs and isParentUser checks used elsewhere in this class.
        SharedPreferences prefs = AppUtils.prefs;
        String storedUserType;
        if (prefs != null) {
            storedUserType = prefs.getString("pref_user_type", "");
        } else {
            storedUserType = null;
        }

        // A null read leaves userType at its empty start value.
        if (storedUserType != null) {
            userType = storedUserType;
        }

        // Only a non-empty type other than "parent", in any case, can keep the input area; for
        // those users it is hidden only once the record is completed, and for example "Parent" or
        // an empty type hides it outright.
        if (userType.length() != 0 && !StringUtils.equalsIgnoreCase(userType, "parent", true)) {
            if (this.medication.isCompleted) {
                ((MedicationDetailBinding) this.binding).llAdministeredInput.setVisibility(View.GONE);
            }
        } else {
            ((MedicationDetailBinding) this.binding).llAdministeredInput.setVisibility(View.GONE);
        }

        MedicationDetailBinding binding = (MedicationDetailBinding) this.binding;
        // Attaches a listener built from this fragment to the to-be-administered field.
        l_2 clickListener = new l_2(29, this);
        binding.edtTobeAdministered.setOnClickListener(clickListener);
    }

    /**
     * Despite its name, submits the form: parents send only their signature, while other users
     * must pass each field check and both signatures first.
     */
    @Override
    public void onTitleChanged(String title) {
        if (AppUtils.isParentUser()) {
            // An empty parent pad stops the save with a toast.
            if (((MedicationDetailBinding) this.binding).svParent.isEmpty()) {
                this.showToast(StringRes.must_sign_signature);
                return;
            }

            Bitmap parentSignature = ((MedicationDetailBinding) this.binding).svParent.getSignaturePad().getSignatureBitmap();
            MedicationDetailViewModel detailViewModel = (MedicationDetailViewModel) this.viewModel.getValue();
            String medicationId = this.medication.id;
            // The parent path sends a new, empty entry with the parent flag true, the parent's
            // bitmap and no staff or witness bitmaps.
            AdministeredModel administered = new AdministeredModel();
            boolean originalPackaging;
            // A hidden checkbox counts as false whatever its checked state, so only users for whom
            // setupListeners showed it can set this flag.
            if (((MedicationDetailBinding) this.binding).cbxOriginalPackaging.getVisibility() == View.VISIBLE) {
                originalPackaging = ((MedicationDetailBinding) this.binding).cbxOriginalPackaging.isChecked();
            } else {
                originalPackaging = false;
            }

            // The result of the save arrives through the saveResult observer set up in loadData.
            detailViewModel.saveAdministered(medicationId, administered, true, originalPackaging, parentSignature, null, null);
            return;
        }

        CustomEditText tobeAdministered = ((MedicationDetailBinding) this.binding).edtTobeAdministered;
        // The four text fields are checked in order, and the first failure ends the method with no
        // toast from this method.
        if (AppUtils.validateText(tobeAdministered, true)) {
            CustomEditText dosageAdministered = ((MedicationDetailBinding) this.binding).edtDosageAdministered;
            if (AppUtils.validateText(dosageAdministered, true)) {
                CustomEditText method = ((MedicationDetailBinding) this.binding).edtMethod;
                if (AppUtils.validateText(method, true)) {
                    CustomEditText witnessName = ((MedicationDetailBinding) this.binding).edtWitnessName;
                    if (AppUtils.validateText(witnessName, true)) {
                        // If either the staff pad or the witness pad is empty, control falls
                        // through to the signature toast at the end.
                        if (!((MedicationDetailBinding) this.binding).svStaff.isEmpty()) {
                            if (!((MedicationDetailBinding) this.binding).svWitness.isEmpty()) {
                                // The five-rights checkbox is checked only after both signatures
                                // are present.
                                if (!((MedicationDetailBinding) this.binding).cbxFiveRights.isChecked()) {
                                    this.showToast(StringRes.must_five_rights_of_medication_administration);
                                    return;
                                }

                                AdministeredModel emptyAdministered = new AdministeredModel();
                                String methodText = String.valueOf(((MedicationDetailBinding) this.binding).edtMethod.getText());
                                String witnessNameText = String.valueOf(((MedicationDetailBinding) this.binding).edtWitnessName.getText());
                                String tobeAdministeredText = String.valueOf(((MedicationDetailBinding) this.binding).edtTobeAdministered.getText());
                                String dosageText = String.valueOf(((MedicationDetailBinding) this.binding).edtDosageAdministered.getText());
                                // Builds the entry from an empty model with the method, dosage,
                                // to-be-administered and witness text, and stores it in
                                // administeredModel before it is sent.
                                this.administeredModel = AdministeredModel.copy(emptyAdministered, methodText, (String) null, dosageText, tobeAdministeredText, witnessNameText, 178);
                                Bitmap staffSignature = ((MedicationDetailBinding) this.binding).svStaff.getSignaturePad().getSignatureBitmap();
                                Bitmap witnessSignature = ((MedicationDetailBinding) this.binding).svWitness.getSignaturePad().getSignatureBitmap();
                                MedicationDetailViewModel detailViewModel = (MedicationDetailViewModel) this.viewModel.getValue();
                                String medicationId = this.medication.id;
                                AdministeredModel administered = this.administeredModel;

                                boolean originalPackaging;
                                if (((MedicationDetailBinding) this.binding).cbxOriginalPackaging.getVisibility() == View.VISIBLE) {
                                    originalPackaging = ((MedicationDetailBinding) this.binding).cbxOriginalPackaging.isChecked();
                                } else {
                                    originalPackaging = false;
                                }

                                // The staff path passes false for the parent flag, no parent
                                // bitmap and both staff and witness bitmaps.
                                detailViewModel.saveAdministered(medicationId, administered, false, originalPackaging, null, staffSignature, witnessSignature);
                                return;
                            }
                        }
                        // Reached when all four fields pass their checks but the staff or witness
                        // pad is empty.
                        this.showToast(StringRes.must_sign_signature);
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(int position, View view, Object item) {
        Context context = this.getBaseActivity();
        MedicationModel medication = this.medication;

        Intent intent = new Intent(context, PreviewActivity.class);
        // The preview gets the record's media URL, marked as not local, together with the clicked
        // position.
        intent.putExtra("intent_preview_media", medication.mediaUrl);
        intent.putExtra("intent_preview_is_local", false);
        intent.putExtra("intent_preview_media_post", position);
        context.startActivity(intent);
    }

    @Override
    public BaseViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters.
        View view = inflater.inflate(LayoutRes.fragment_medication_detail, container, false);
        // id always holds the view being looked up, so when a lookup fails the exception below
        // names that view.
        int id = IdRes.cbx_five_rights;
        CustomCheckbox cbxFiveRights = (CustomCheckbox) ViewFinder.findChildViewById(id, view);
        if (cbxFiveRights != null) {
            id = IdRes.cbx_original_packaging;
            CustomCheckbox cbxOriginalPackaging = (CustomCheckbox) ViewFinder.findChildViewById(id, view);
            if (cbxOriginalPackaging != null) {
                id = IdRes.edt_dosage_administered;
                CustomEditText edtDosageAdministered = (CustomEditText) ViewFinder.findChildViewById(id, view);
                if (edtDosageAdministered != null) {
                    id = IdRes.edt_method;
                    CustomEditText edtMethod = (CustomEditText) ViewFinder.findChildViewById(id, view);
                    if (edtMethod != null) {
                        id = IdRes.edt_tobe_administered;
                        CustomEditText edtTobeAdministered = (CustomEditText) ViewFinder.findChildViewById(id, view);
                        if (edtTobeAdministered != null) {
                            id = IdRes.edt_witness_name;
                            CustomEditText edtWitnessName = (CustomEditText) ViewFinder.findChildViewById(id, view);
                            if (edtWitnessName != null) {
                                id = IdRes.imv_parent_sign;
                                ImageView imvMibeNo = (ImageView) ViewFinder.findChildViewById(id, view);
                                if (imvMibeNo != null) {
                                    id = IdRes.layout_toolbar;
                                    View layoutToolbar = ViewFinder.findChildViewById(id, view);
                                    if (layoutToolbar != null) {
                                        ToolbarBinding.bind(layoutToolbar);
                                        id = IdRes.ll_administered;
                                        LinearLayout llAdministered = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                        if (llAdministered != null) {
                                            id = IdRes.ll_administered_input;
                                            LinearLayout llAdministeredInput = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                            if (llAdministeredInput != null) {
                                                id = IdRes.ll_authorisation;
                                                LinearLayout llAuthorisation = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                                if (llAuthorisation != null) {
                                                    id = IdRes.ll_comments;
                                                    LinearLayout llComments = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                                    if (llComments != null) {
                                                        id = IdRes.ll_completing;
                                                        LinearLayout llCompleting = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                                        if (llCompleting != null) {
                                                            id = IdRes.ll_media;
                                                            LinearLayout llMedia = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                                            if (llMedia != null) {
                                                                id = IdRes.ll_staff_admin;
                                                                LinearLayout llStaffAdmin = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                                                if (llStaffAdmin != null) {
                                                                    id = IdRes.media;
                                                                    MediaView media = (MediaView) ViewFinder.findChildViewById(id, view);
                                                                    if (media != null) {
                                                                        id = IdRes.sv_parent;
                                                                        SignatureView svParent = (SignatureView) ViewFinder.findChildViewById(id, view);
                                                                        if (svParent != null) {
                                                                            id = IdRes.sv_staff;
                                                                            SignatureView svStaff = (SignatureView) ViewFinder.findChildViewById(id, view);
                                                                            if (svStaff != null) {
                                                                                id = IdRes.sv_witness;
                                                                                SignatureView svWitness = (SignatureView) ViewFinder.findChildViewById(id, view);
                                                                                if (svWitness != null) {
                                                                                    id = IdRes.tv_authorisation_type_title;
                                                                                    CustomTextView tvAuthorisationTypeTitle = (CustomTextView) ViewFinder.findChildViewById(id, view);
                                                                                    if (tvAuthorisationTypeTitle != null) {
                                                                                        id = IdRes.tv_authorisation_type_value;
                                                                                        CustomTextView tvAuthorisationTypeValue = (CustomTextView) ViewFinder.findChildViewById(id, view);
                                                                                        if (tvAuthorisationTypeValue != null) {
                                                                                            id = IdRes.tv_comments;
                                                                                            CustomTextView tvComments = (CustomTextView) ViewFinder.findChildViewById(id, view);
                                                                                            if (tvComments != null) {
                                                                                                id = IdRes.tv_comments_title;
                                                                                                CustomTextView tvCommentsTitle = (CustomTextView) ViewFinder.findChildViewById(id, view);
                                                                                                if (tvCommentsTitle != null) {
                                                                                                    id = IdRes.tv_comments_value;
                                                                                                    CustomTextView tvCommentsValue = (CustomTextView) ViewFinder.findChildViewById(id, view);
                                                                                                    if (tvCommentsValue != null) {
                                                                                                        id = IdRes.tv_contact_date_time_title;
                                                                                                        CustomTextView tvContactDateTimeTitle = (CustomTextView) ViewFinder.findChildViewById(id, view);
                                                                                                        if (tvContactDateTimeTitle != null) {
                                                                                                            id = IdRes.tv_contact_date_time_value;
                                                                                                            CustomTextView tvContactDateTimeValue = (CustomTextView) ViewFinder.findChildViewById(id, view);
                                                                                                            if (tvContactDateTimeValue != null) {
                                                                                                                id = IdRes.tv_parent_carer_contacted_title;
                                                                                                                CustomTextView tvParentCarerContactedTitle = (CustomTextView) ViewFinder.findChildViewById(id, view);
                                                                                                                if (tvParentCarerContactedTitle != null) {
                                                                                                                    id = IdRes.tv_parent_carer_contacted_value;
                                                                                                                    CustomTextView tvParentCarerContactedValue = (CustomTextView) ViewFinder.findChildViewById(id, view);
                                                                                                                    if (tvParentCarerContactedValue != null) {
                                                                                                                        id = IdRes.tv_parent_name;
                                                                                                                        CustomTextView tvParentName = (CustomTextView) ViewFinder.findChildViewById(id, view);
                                                                                                                        if (tvParentName != null) {
                                                                                                                            // The root of this layout is the scroll view, and it
                                                                                                                            // becomes the binding's root.
                                                                                                                            NestedScrollView root = (NestedScrollView) view;
                                                                                                                            MedicationDetailBinding binding = new MedicationDetailBinding(root, cbxFiveRights, cbxOriginalPackaging, edtDosageAdministered, edtMethod, edtTobeAdministered, edtWitnessName, imvMibeNo, llAdministered, llAdministeredInput, llAuthorisation, llComments, llCompleting, llMedia, llStaffAdmin, media, svParent, svStaff, svWitness, tvAuthorisationTypeTitle, tvAuthorisationTypeValue, tvComments, tvCommentsTitle, tvCommentsValue, tvContactDateTimeTitle, tvContactDateTimeValue, tvParentCarerContactedTitle, tvParentCarerContactedValue, tvParentName);
                                                                                                                            // The second binding is made over the same root so
                                                                                                                            // setupListeners can reach the medication info views
                                                                                                                            // through it.
                                                                                                                            this.signatureViews = MedicationInfoBinding.bind(root);
                                                                                                                            return binding;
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
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null; getResourceName gives the full
        // resource name of that view's id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the second binding once the view is gone, so this class holds no reference to the
        // old view tree.
        this.signatureViews = null;
    }
}
