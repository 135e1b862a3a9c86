/*
 * Drives a screen for filling in and submitting a medication record for one child chosen from a
 * list passed in the launching intent. onSetupScreen stores that list in userList and finishes the
 * activity when it is null or empty. initData fills the children spinner from it, shows or hides
 * the authorization, signature and packaging sections according to public mode and the stored user
 * type, and adds the first administration row. addAdminRow appends further rows into
 * medicationLlAdmin, and the overridden showConnectionError hook validates every field and row,
 * then hands the collected values, session data and signature bitmap to a MedicationSubmitter
 * built from the view model's request factory. initViews observes the view model's errorMessage,
 * successMessage and submitResult streams.
 */
package au.com.dortelio.ui.medicationform;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.v1_2;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.R;
import au.com.dortelio.domain.model.AdministeredModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.measurement.j3_2;

import app.board.BoardClickListener2;
import app.board.ResultCallback;
import app.staffadd.ActivityFactoryProvider;
import app.sync2.MedicationSubmitter;
import app.ui.callbacks.DispatchLambda;
import app.ui.listing.SessionPrefs;



import app.color.ColorConstants;
import app.color.ColorResolver;


import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlinx.coroutines.Dispatchers;

import databinding.AdminItemBinding;
import databinding.MedicationFormBinding;
import databinding.ToolbarBinding;

import dialog.LoadingDialog;

import flow.ApiFlow;

import app.color.ColorFilters;

import checks.Checks;

import medication.CheckedListener;
import medication.ClickListener;
import medication.StateObserver;
import medication.SubmitSuspendLambda;

import adapters.ObserverAdapter;

import app.postdetail.ViewModelSupplier;

import kotlin.jvm.internal.Reflection;

import text.StringUtils;

import me.AppUtils;
import me.SessionHolder;



import views.ViewFinder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Keeps the children list and media list between screen setup and submission, and reuses one
 * loading dialog. Form sections, rows and submitted fields all depend on two inputs: the
 * "intent_program_from_public_mode" intent flag and the user type.
 */
public final class MedicationFormActivity extends Hilt_MedicationFormActivity<MedicationFormBinding> {

    public static final int DEFAULT_MODE = 0;

    /**
     * Children offered in medicationSpnChildren, set from the "intent_injury_child" extra in
     * onSetupScreen; initData builds the spinner's adapter over this same list.
     */
    public ArrayList<UserModel> userList;
    /**
     * Starts null; whatever list it holds at submit time is passed unchanged to
     * MedicationSubmitter.
     */
    public ArrayList mediaList;

    /**
     * One dialog instance is shared by showLoading and hideLoading, so the isAdded check in
     * showLoading can tell whether it is already on screen.
     */
    public final LoadingDialog dialogFragment = new LoadingDialog();
    /**
     * Resolves MedicationFormViewModel on the first getValue() and returns that same instance on
     * later calls; every access in this class goes through getValue() and a cast.
     */
    public final ViewModelLazy viewModel;
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the activity reaches STARTED; results go to the ResultCallback created there.
     */
    public final ActivityResultLauncher intentLauncher;

    public MedicationFormActivity() {

        super();

        // The three supplier objects are passed to ViewModelLazy as the store, factory and extras
        // producers, in that order; nothing is created until getValue() is first called.
        viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MedicationFormViewModel.class),
            new ViewModelSupplier(this, 27),
            new ViewModelSupplier(this, 26),
            new ActivityFactoryProvider(this, 28)
        );

        intentLauncher = registerForActivityResult(new StartActivityForResult(), new ResultCallback(18, this));
    }

    /**
     * Each view model stream is turned into LiveData by Checks.toLiveData and observed with this
     * activity as lifecycle owner, so updates arrive only while it is at least STARTED and
     * observers are dropped when it is destroyed.
     */
    @Override
    public final void initViews() {

        Checks.toLiveData(((MedicationFormViewModel) viewModel.getValue()).errorMessage)
            .observe(this, new StateObserver(this, 0));

        Checks.toLiveData(((MedicationFormViewModel) viewModel.getValue()).successMessage)
            .observe(this, new StateObserver(this, 1));

        Checks.toLiveData(((MedicationFormViewModel) viewModel.getValue()).submitResult)
            .observe(this, new ObserverAdapter(12, new DispatchLambda(29, this)));
    }

    /**
     * super runs first so the base toolbar setup is finished before the send and back icons and
     * the title are replaced here.
     */
    @Override
    public final void setupToolbar() {

        super.setupToolbar();

        ((AppCompatImageButton) getToolbarBinding().buttonSend).setImageResource(R.drawable.ic_action_send);

        ((AppCompatImageButton) getToolbarBinding().buttonBack).setImageResource(R.drawable.ic_action_back);

        ((CustomTextView) getToolbarBinding().textTitle).setText(R.string.create_medication_record);
    }

    /**
     * Sets which sections are visible and wires the field listeners. It requires userList to be
     * non-null, which the requireNonNull below enforces before the adapter is built.
     */
    @Override
    public final void initData() {

        SessionPrefs session = SessionHolder.session;
        // This check uses the session's user type, not the "pref_user_type" preference read below;
        // only an exact "staff" value shows the original packaging checkbox (0 is VISIBLE, 8 is
        // GONE).
        if ("staff".equals(SessionPrefs.getUserType())) {
            ((MedicationFormBinding) getBinding()).medicationCbxOriginalPackaging.setVisibility(0);
        } else {
            ((MedicationFormBinding) getBinding()).medicationCbxOriginalPackaging.setVisibility(8);
        }

        ((MedicationFormBinding) getBinding()).medicationSvParent.setHint(R.string.parent_guardian_signature);

        // The same intent flag is read again in addAdminRow and at submit time, so all of them
        // agree as long as the intent is unchanged.
        boolean publicMode = getIntent().getBooleanExtra("intent_program_from_public_mode", false);

        // Passes false, so this first row's remove button is not made visible here.
        addAdminRow(false);

        if (!publicMode) {

            // A missing preferences object yields null, which the next check turns into "", and ""
            // counts as a parent below.
            SharedPreferences prefs = AppUtils.prefs;
            String userType = prefs != null
                    ? prefs.getString("pref_user_type", "")
                    : null;

            if (userType == null) {
                userType = "";
            }

            // An empty type, or one matching "parent" through StringUtils.equalsIgnoreCase, only
            // hides the authorization block. Any other type, e.g. "staff", hides the
            // last-administered, signature and recurring inputs, shows the authorization block and
            // attaches a listener to its contact date field.
            if (userType.length() == 0
                    || StringUtils.equalsIgnoreCase(userType, "parent", true)) {

                ((MedicationFormBinding) getBinding()).medicationLlAuthorization.setVisibility(8);

            } else {

                ((MedicationFormBinding) getBinding()).medicationEdtLastAdministered.setVisibility(8);
                ((MedicationFormBinding) getBinding()).medicationLlSignature.setVisibility(8);
                ((MedicationFormBinding) getBinding()).medicationCbRecurring.setVisibility(8);
                ((MedicationFormBinding) getBinding()).medicationLlAuthorization.setVisibility(0);

                ((MedicationFormBinding) getBinding()).medicationEdtDateTimeContacted
                        .setOnClickListener(new ClickListener(this, 0));
            }

        } else {
            ((MedicationFormBinding) getBinding()).medicationLlAuthorization.setVisibility(8);
        }

        ((MedicationFormBinding) getBinding()).medicationFormSv.scrollTo(0, 0);

        ((MedicationFormBinding) getBinding()).medicationEdtLastAdministered
                .setOnClickListener(new ClickListener(this, 1));

        ((MedicationFormBinding) getBinding()).medicationEdtExpiry
                .setOnClickListener(new ClickListener(this, 2));

        ((MedicationFormBinding) getBinding()).medicationEdtRecurring
                .setOnClickListener(new ClickListener(this, 3));

        ((MedicationFormBinding) getBinding()).medicationRlMedia
                .setOnClickListener(new ClickListener(this, 4));

        ((MedicationFormBinding) getBinding()).medicationCbRecurring
                .setOnCheckedChangeListener(new CheckedListener(0, this));

        // Throws NullPointerException if onSetupScreen stored no list, before the adapter is built
        // over it.
        Objects.requireNonNull(userList);
        // ArrayAdapter shows each UserModel through its toString() in the item_spn_reflection
        // layout and keeps the given list as its data, so spinner positions match userList indices
        // at submit time.
        ArrayAdapter adapter = new ArrayAdapter(
            this,
            R.layout.item_spn_reflection,
            userList
        );

        ((MedicationFormBinding) getBinding()).medicationSpnChildren.setAdapter(adapter);

        // Tints the spinner's background drawable with colorPrimary by applying a color filter
        // made from that color.
        Drawable spinnerBackground =
                ((MedicationFormBinding) getBinding()).medicationSpnChildren.getBackground();

        ColorFilter filter =
            ColorFilters.createColorFilter(
                androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary)
            );

        spinnerBackground.setColorFilter(filter);

        ((MedicationFormBinding) getBinding()).medicationSpnChildren
                .setOnItemSelectedListener(new v1_2(7, this));

        ((MedicationFormBinding) getBinding()).medicationSpnChildren.setSelection(0);
    }

    /**
     * Appends one administration row (medicine, dosage, method) to medicationLlAdmin and moves the
     * add button onto it: the previous last row loses its add button, so only the newest row shows
     * one. For example, with two rows present, the row at index 1 has its add button hidden and
     * the new row becomes index 2. showRemove decides whether the new row's remove button is made
     * visible.
     */
    public final void addAdminRow(boolean showRemove) {

        // Skipped when the container is empty, as on the first call from initData.
        if (((MedicationFormBinding) getBinding()).medicationLlAdmin.getChildCount() > 0) {

            View v = ((MedicationFormBinding) getBinding()).medicationLlAdmin.getChildAt(
                ((MedicationFormBinding) getBinding()).medicationLlAdmin.getChildCount() - 1
            );

            v.findViewById(R.id.medication_btn_add).setVisibility(8);
        }

        LayoutInflater inflater = LayoutInflater.from(this);

        // Inflated without a parent; the row is attached by addView at the end, after its
        // listeners are set.
        View root = inflater.inflate(
                R.layout.layout_medication_admin,
                null,
                false
        );

        // Each required child is looked up in the new row, and a missing one fails fast with an
        // exception naming its resource before any listener is attached.
        CustomTextView addBtn = (CustomTextView) ViewFinder.find(R.id.medication_btn_add, root);
        if (addBtn == null) {
            throw new NullPointerException(
                "Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.medication_btn_add)
            );
        }

        CustomTextView removeBtn = (CustomTextView) ViewFinder.find(R.id.medication_btn_remove, root);
        if (removeBtn == null) {
            throw new NullPointerException(
                "Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.medication_btn_remove)
            );
        }

        CustomEditText dosage = (CustomEditText) ViewFinder.find(R.id.medication_edt_dosage_administered, root);
        if (dosage == null) {
            throw new NullPointerException(
                "Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.medication_edt_dosage_administered)
            );
        }

        CustomEditText method = (CustomEditText) ViewFinder.find(R.id.medication_edt_method, root);
        if (method == null) {
            throw new NullPointerException(
                "Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.medication_edt_method)
            );
        }

        CustomEditText medicine =
            (CustomEditText) ViewFinder.find(R.id.medication_edt_tobe_administered, root);

        if (medicine == null) {
            throw new NullPointerException(
                "Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.medication_edt_tobe_administered)
            );
        }

        View sep = ViewFinder.find(R.id.medication_view_sep, root);
        if (sep == null) {
            throw new NullPointerException(
                "Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.medication_view_sep)
            );
        }

        // Bundles this row's views so the remove listener below acts on exactly this row.
        AdminItemBinding binding =
            new AdminItemBinding(
                (LinearLayout) root,
                addBtn,
                removeBtn,
                dosage,
                method,
                medicine,
                sep
            );

        if (showRemove) {
            removeBtn.setVisibility(0);
        }

        medicine.setOnClickListener(new ClickListener(this, 5));

        // Reads public mode and user type again with the same rule as initData: an empty, missing
        // or "parent" type counts as a parent.
        boolean publicMode =
            getIntent().getBooleanExtra("intent_program_from_public_mode", false);

        SharedPreferences prefs = AppUtils.prefs;
        String userType = prefs != null
                ? prefs.getString("pref_user_type", "")
                : null;

        if (userType == null) {
            userType = "";
        }

        boolean parent = userType.length() == 0
                || StringUtils.equalsIgnoreCase(userType, "parent", true);

        // Only non-parent users outside public mode get rows with the add button hidden and
        // neither add nor remove listener. Parents and public-mode users can add rows and remove
        // any row whose remove button is shown. Example: stored type "staff", not public mode,
        // leaves the add button hidden and no listeners set.
        if (!parent && !publicMode) {

            addBtn.setVisibility(8);

        } else {

            addBtn.setOnClickListener(new ClickListener(this, 6));
            removeBtn.setOnClickListener(new BoardClickListener2(26, this, binding));
        }

        ((MedicationFormBinding) getBinding()).medicationLlAdmin
                .addView(binding.getRoot());
    }

    /**
     * Opens a date picker on the given field, defaulting to today and writing the chosen date as
     * yyyy-MM-dd.
     */
    public final void showDatePicker(View v) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());

        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, and hour, minute and second
        // are reset, so at 14:35 the default becomes today at 00:00:00.
        cal.set(
            cal.get(1),
            cal.get(2),
            cal.get(5),
            0,
            0,
            0
        );

        // v must be an EditText, or the cast throws ClassCastException.
        AppUtils.showDatePicker(this, (EditText) v, cal.getTime(), null, true, false, false, null, "yyyy-MM-dd");
    }

    /**
     * Failures from dismiss are swallowed, so callers need not know whether the dialog is showing.
     */
    @Override
    public final void hideLoading() {

        try {
            dialogFragment.dismiss();
        } catch (Exception ignored) {
        }
    }

    /**
     * Inflates activity_medication_form and looks up each required view, throwing
     * NullPointerException with the missing view's resource name at the first failed lookup;
     * checks run in the order written, so only the first missing view is reported.
     */
    @Override
    public final MedicationFormBinding inflateBinding() {

        View root = getLayoutInflater().inflate(R.layout.activity_medication_form, null, false);

        int id = R.id.fragment_banner_ads;

        FragmentContainerView ad = (FragmentContainerView) ViewFinder.find(id, root);
        if (ad == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.layout_bottom;
        LinearLayout bottom = (LinearLayout) ViewFinder.find(id, root);
        if (bottom == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.layout_toolbar;
        View toolbarView = ViewFinder.find(id, root);
        if (toolbarView == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        ToolbarBinding.bind(toolbarView);

        id = R.id.medication_cb_enrolment_form;
        CustomCheckbox cb1 = (CustomCheckbox) ViewFinder.find(id, root);
        if (cb1 == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_cb_face_to_face;
        CustomCheckbox cb2 = (CustomCheckbox) ViewFinder.find(id, root);
        if (cb2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_cb_recurring;
        CustomCheckbox cb3 = (CustomCheckbox) ViewFinder.find(id, root);
        if (cb3 == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_cb_verbal;
        CustomCheckbox cb4 = (CustomCheckbox) ViewFinder.find(id, root);
        if (cb4 == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_cb_written;
        CustomCheckbox cb5 = (CustomCheckbox) ViewFinder.find(id, root);
        if (cb5 == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_cbx_original_packaging;
        CustomCheckbox cb6 = (CustomCheckbox) ViewFinder.find(id, root);
        if (cb6 == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_edt_comments;
        CustomEditText edtComments = (CustomEditText) ViewFinder.find(id, root);
        if (edtComments == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_edt_date_time_contacted;
        CustomEditText edtDate = (CustomEditText) ViewFinder.find(id, root);
        if (edtDate == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_edt_expiry;
        CustomEditText expiry = (CustomEditText) ViewFinder.find(id, root);
        if (expiry == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_edt_last_administered;
        CustomEditText last = (CustomEditText) ViewFinder.find(id, root);
        if (last == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_edt_name;
        CustomEditText name = (CustomEditText) ViewFinder.find(id, root);
        if (name == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_edt_reason;
        CustomEditText reason = (CustomEditText) ViewFinder.find(id, root);
        if (reason == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_edt_recurring;
        CustomEditText recurring = (CustomEditText) ViewFinder.find(id, root);
        if (recurring == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_form_sv;
        NestedScrollView scroll = (NestedScrollView) ViewFinder.find(id, root);
        if (scroll == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_imv_picture;
        ImageView pic = (ImageView) ViewFinder.find(id, root);
        if (pic == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_ll_admin;
        LinearLayout admin = (LinearLayout) ViewFinder.find(id, root);
        if (admin == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_ll_authorization;
        LinearLayout auth = (LinearLayout) ViewFinder.find(id, root);
        if (auth == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_ll_children;
        LinearLayout children = (LinearLayout) ViewFinder.find(id, root);
        if (children == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_ll_signature;
        LinearLayout sig = (LinearLayout) ViewFinder.find(id, root);
        if (sig == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_rl_media;
        RelativeLayout media = (RelativeLayout) ViewFinder.find(id, root);
        if (media == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_spn_children;
        Spinner spnChildren = (Spinner) ViewFinder.find(id, root);
        if (spnChildren == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_spn_parent;
        Spinner spnParent = (Spinner) ViewFinder.find(id, root);
        if (spnParent == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_sv_parent;
        SignatureView sv = (SignatureView) ViewFinder.find(id, root);
        if (sv == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        id = R.id.medication_tv_media;
        CustomClickTextView tvMedia = (CustomClickTextView) ViewFinder.find(id, root);
        if (tvMedia == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            );
        }

        // Arguments are positional and must follow MedicationFormBinding's constructor order; the
        // root is cast to RelativeLayout, so the layout's root element must be one.
        return new MedicationFormBinding(
            (RelativeLayout) root,
            cb1,
            cb2,
            cb3,
            cb4,
            cb5,
            cb6,
            edtComments,
            edtDate,
            expiry,
            last,
            name,
            reason,
            recurring,
            scroll,
            admin,
            auth,
            sig,
            media,
            spnChildren,
            spnParent,
            sv,
            tvMedia
        );
    }

    /**
     * The isAdded check keeps the shared dialog from being shown a second time, which would throw
     * IllegalStateException because the fragment is already added.
     */
    @Override
    public final void showLoading() {

        if (!dialogFragment.isAdded()) {

            FragmentManager fm = getSupportFragmentManager();

            dialogFragment.show(fm, "");
        }
    }

    /**
     * Runs the submit path. It validates in a fixed order and returns at the first failing check,
     * leaving the form as it is; then it gathers every value and starts the submission through the
     * view model.
     */
    @Override
    public final void showConnectionError() {

        boolean publicMode = getIntent().getBooleanExtra("intent_program_from_public_mode", false);

        // Authorization checks apply only to non-parent users outside public mode; here parent
        // status comes from AppUtils.isParentUser() rather than the stored preference used later
        // in this method.
        if (!publicMode && !AppUtils.isParentUser()) {

            // At least one of the four authorization boxes must be ticked; for example, with only
            // Written ticked this check passes and the contact date is validated next.
            if (!((MedicationFormBinding) getBinding()).medicationCbVerbal.isChecked()
                    && !((MedicationFormBinding) getBinding()).medicationCbFaceToFace.isChecked()
                    && !((MedicationFormBinding) getBinding()).medicationCbWritten.isChecked()
                    && !((MedicationFormBinding) getBinding()).medicationCbEnrolmentForm.isChecked()) {

                String msg = getString(R.string.please_select_type_of_authorization_received);

                showMessage(msg);
                return;
            }

            EditText edt = ((MedicationFormBinding) getBinding()).medicationEdtDateTimeContacted;

            // A false result ends the method without submitting; each later validateText call in
            // this method works the same way.
            if (!AppUtils.validateText(edt, true)) {
                return;
            }
        }

        EditText name = ((MedicationFormBinding) getBinding()).medicationEdtName;

        if (!AppUtils.validateText(name, true)) {
            return;
        }

        EditText reason = ((MedicationFormBinding) getBinding()).medicationEdtReason;

        if (!AppUtils.validateText(reason, true)) {
            return;
        }

        // Parents must also fill in the last administered and expiry dates.
        if (AppUtils.isParentUser()) {

            EditText last = ((MedicationFormBinding) getBinding()).medicationEdtLastAdministered;

            if (!AppUtils.validateText(last, true)) {
                return;
            }

            EditText expiry = ((MedicationFormBinding) getBinding()).medicationEdtExpiry;

            if (!AppUtils.validateText(expiry, true)) {
                return;
            }
        }

        // Rows are checked in display order, dosage then method then medicine, stopping at the
        // first failing field of the first failing row.
        for (int i = 0; i < ((MedicationFormBinding) getBinding()).medicationLlAdmin.getChildCount(); i++) {

            View row = ((MedicationFormBinding) getBinding()).medicationLlAdmin.getChildAt(i);

            EditText v = row.findViewById(R.id.medication_edt_dosage_administered);

            if (!AppUtils.validateText(v, true)) {
                return;
            }

            v = row.findViewById(R.id.medication_edt_method);

            if (!AppUtils.validateText(v, true)) {
                return;
            }

            v = row.findViewById(R.id.medication_edt_tobe_administered);

            if (!AppUtils.validateText(v, true)) {
                return;
            }
        }

        // Stays null unless signParent below is true.
        Bitmap bmp = null;

        SharedPreferences prefs;

        String ut;

        // In public mode the signature is always required; otherwise only for parents.
        boolean parent = true;

        if (!publicMode) {

            prefs = AppUtils.prefs;

            ut = prefs != null
                    ? prefs.getString("pref_user_type", "")
                    : null;

            if (ut == null) ut = "";

            parent = ut.length() == 0
                    || StringUtils.equalsIgnoreCase(ut, "parent", true);
        }

        // Example: in public mode with stored type "staff" a signature is still required, because
        // parent keeps its default of true.
        if (parent && ((MedicationFormBinding) getBinding()).medicationSvParent.isEmpty()) {

            showToast(R.string.must_sign_signature);
            return;
        }

        // With no children there is nothing to select, so the method returns without showing a
        // message.
        if (userList == null || userList.isEmpty()) {
            return;
        }

        String n = String.valueOf(((MedicationFormBinding) getBinding()).medicationEdtName.getText());
        String expiry = String.valueOf(((MedicationFormBinding) getBinding()).medicationEdtExpiry.getText());
        String recurring = String.valueOf(((MedicationFormBinding) getBinding()).medicationEdtRecurring.getText());
        String last = String.valueOf(((MedicationFormBinding) getBinding()).medicationEdtLastAdministered.getText());
        String reasonText = String.valueOf(((MedicationFormBinding) getBinding()).medicationEdtReason.getText());

        // One AdministeredModel per row, in row order, built by copying a fresh instance with that
        // row's method, medicine and dosage; the remaining arguments are passed as given.
        ArrayList list = new ArrayList();

        for (int i = 0; i < ((MedicationFormBinding) getBinding()).medicationLlAdmin.getChildCount(); i++) {

            View row = ((MedicationFormBinding) getBinding()).medicationLlAdmin.getChildAt(i);

            String dosage = String.valueOf(
                ((CustomEditText) row.findViewById(R.id.medication_edt_dosage_administered)).getText()
            );

            String medicine = String.valueOf(
                ((CustomEditText) row.findViewById(R.id.medication_edt_tobe_administered)).getText()
            );

            String methodVal = String.valueOf(
                ((CustomEditText) row.findViewById(R.id.medication_edt_method)).getText()
            );

            list.add(
                AdministeredModel.copy(
                    new AdministeredModel(),
                    methodVal,
                    medicine,
                    dosage,
                    null,
                    null,
                    248
                )
            );
        }

        // Reads the public-mode flag again; from here on this value decides which optional fields
        // are sent.
        boolean publicModeAtSubmit = getIntent().getBooleanExtra("intent_program_from_public_mode", false);

        // These stay null for parents and in public mode, so only non-parent submissions outside
        // public mode carry authorization data.
        ArrayList auth = null;
        String authorizedBy = null;
        String dateStr = null;
        String contactedStr = null;

        if (!publicModeAtSubmit) {

            prefs = AppUtils.prefs;

            ut = prefs != null
                    ? prefs.getString("pref_user_type", "")
                    : null;

            if (ut == null) ut = "";

            // Negated parent test: only a non-empty type other than "parent" gathers authorization
            // data.
            if (ut.length() != 0
                    && !StringUtils.equalsIgnoreCase(ut, "parent", true)) {

                // Ticked boxes are added as localized strings in a fixed order, verbal, face to
                // face, written, enrolment form; e.g. Verbal and Written ticked gives a
                // two-element list in that order.
                ArrayList tmp = new ArrayList();

                if (((MedicationFormBinding) getBinding()).medicationCbVerbal.isChecked()) {
                    tmp.add(getString(R.string.verbal));
                }

                if (((MedicationFormBinding) getBinding()).medicationCbFaceToFace.isChecked()) {
                    tmp.add(getString(R.string.face_to_face));
                }

                if (((MedicationFormBinding) getBinding()).medicationCbWritten.isChecked()) {
                    tmp.add(getString(R.string.written));
                }

                if (((MedicationFormBinding) getBinding()).medicationCbEnrolmentForm.isChecked()) {
                    tmp.add(getString(R.string.enrolment_form));
                }

                auth = tmp;

                SpinnerAdapter adapter =
                        ((MedicationFormBinding) getBinding()).medicationSpnParent.getAdapter();

                // Without an ArrayAdapter on the parent spinner, authorizedBy becomes the empty
                // string rather than null; with one, it is the id of the selected UserModel, or
                // null if that item is null.
                if (adapter != null && adapter instanceof ArrayAdapter) {

                    UserModel item = (UserModel) ((ArrayAdapter) adapter).getItem(
                        ((MedicationFormBinding) getBinding()).medicationSpnParent.getSelectedItemPosition()
                    );

                    authorizedBy = item != null ? item.id : null;

                } else {
                    authorizedBy = "";
                }

                // The contact date text goes out as dateStr and the comments text as contactedStr.
                Editable e = ((MedicationFormBinding) getBinding()).medicationEdtDateTimeContacted.getText();

                dateStr = e != null ? e.toString() : null;

                e = ((MedicationFormBinding) getBinding()).medicationEdtComments.getText();

                contactedStr = e != null ? e.toString() : null;
            }
        }

        Objects.requireNonNull(userList);

        // The children spinner's adapter wraps userList, so its selected position picks the same
        // UserModel here.
        Object selObj =
                userList.get(((MedicationFormBinding) getBinding()).medicationSpnChildren.getSelectedItemPosition());

        UserModel selectedUser = (UserModel) selObj;

        // Same rule as the signature check above: true in public mode, otherwise decided by the
        // stored user type.
        boolean signParent = true;

        if (!publicModeAtSubmit) {

            prefs = AppUtils.prefs;

            ut = prefs != null
                    ? prefs.getString("pref_user_type", "")
                    : null;

            if (ut == null) ut = "";

            signParent = ut.length() == 0
                    || StringUtils.equalsIgnoreCase(ut, "parent", true);
        }

        // A signature bitmap is taken only when a signature was required, so other submissions
        // send a null bitmap.
        if (signParent) {

            bmp = ((MedicationFormBinding) getBinding()).medicationSvParent
                    .getSignaturePad()
                    .getSignatureBitmap();
        }

        MedicationFormViewModel vm =
                (MedicationFormViewModel) viewModel.getValue();

        ArrayList mediaList = this.mediaList;

        // 0 is VISIBLE, so this flag tells whether the recurring field is shown, not what it
        // contains.
        boolean recurringVisible =
                ((MedicationFormBinding) getBinding()).medicationEdtRecurring.getVisibility() == 0;

        // Needs the checkbox both visible, which initData allows only for a "staff" session type,
        // and ticked.
        boolean hasMedicationFile =
                ((MedicationFormBinding) getBinding()).medicationCbxOriginalPackaging.getVisibility() == 0
                        && ((MedicationFormBinding) getBinding()).medicationCbxOriginalPackaging.isChecked();

        // getFullName is called on the session instance, while the other values come from static
        // getters.
        SessionPrefs sessionPrefs = SessionHolder.session;

        String centreId = SessionPrefs.getCentreId();
        String studentId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        String userName = sessionPrefs.getFullName();
        String centreName = SessionPrefs.getCentreName();
        String centreAlias = SessionPrefs.getCentreAlias();
        String userRole = SessionPrefs.getUserType();

        prefs = AppUtils.prefs;

        ut = prefs != null
                ? prefs.getString("pref_user_type", "")
                : null;

        if (ut == null) ut = "";

        // Unlike signParent, this ignores public mode: in public mode with stored type "staff",
        // signParent is true but parentFinal is false, and the submitter receives both.
        boolean parentFinal =
                ut.length() == 0
                        || StringUtils.equalsIgnoreCase(ut, "parent", true);

        // Every value is passed by position; swapping two String arguments still compiles but
        // sends each under the other's field.
        MedicationSubmitter submitter =
            new MedicationSubmitter(
                bmp,
                vm.requestFactory,
                centreAlias,
                mediaList,
                selectedUser,
                centreId,
                studentId,
                token,
                centreName,
                userName,
                userRole,
                auth,
                authorizedBy,
                dateStr,
                contactedStr,
                list,
                recurringVisible,
                publicModeAtSubmit,
                hasMedicationFile,
                parentFinal,
                n,
                last,
                recurring,
                expiry,
                reasonText,
                null
            );

        // Wraps the submitter in an ApiFlow and chains it, through kn0 calls, with the IO
        // dispatcher and a SubmitSuspendLambda bound to the view model; the view model is also
        // passed to the outermost call.
        kn0.Z(
            kn0.f0(
                kn0.J(
                    new ApiFlow(submitter),
                    Dispatchers.getIO()
                ),
                new SubmitSuspendLambda(vm, null)
            ),
            com.bumptech.glide.d_2.B(vm)
        );
    }

    /**
     * Reads the children list from the launch intent; a non-empty list is stored and j3_2.b(this)
     * is called, otherwise the activity finishes.
     */
    @Override
    public final void onSetupScreen(Bundle savedState) {

        Intent i = getIntent();

        int versionCode = Build.VERSION.SDK_INT;

        // Preview builds report their codename instead of "REL".
        boolean atLeastUpsideDownCake;

        // The flag is true only on API 33 or later with a codename other than "REL" that sorts at
        // or after "UPSIDEDOWNCAKE" once both are upper-cased; e.g. codename "REL" gives false and
        // the untyped overload is used.
        if (Build.VERSION.SDK_INT >= 33) {

            String codename = Build.VERSION.CODENAME;

            if (!"REL".equals(codename)) {
                Locale locale = Locale.ROOT;
                atLeastUpsideDownCake =
                    codename.toUpperCase(locale).compareTo("UpsideDownCake".toUpperCase(locale)) >= 0;
            } else {
                atLeastUpsideDownCake = false;
            }

        } else {
            atLeastUpsideDownCake = false;
        }

        ArrayList list;

        if (atLeastUpsideDownCake) {

            // The class-typed overload exists only from API 33, which this branch's SDK check
            // ensures.
            list = i.getParcelableArrayListExtra(
                "intent_injury_child",
                UserModel.class
            );

        } else {

            // Untyped overload, taken in every case where the flag is false.
            list = i.getParcelableArrayListExtra("intent_injury_child");
        }

        // Stored even when null or empty, before the check below decides whether to continue.
        userList = list;

        if (list != null && !list.isEmpty()) {

            j3_2.b(this);
            return;
        }

        finish();
    }
}
