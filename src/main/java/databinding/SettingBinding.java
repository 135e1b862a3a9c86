/*
 * Binds every view of the fragment_setting screen: profile image, copyable text, mode switches,
 * expandable option groups, the add-account form and a column of action buttons. The inflate
 * overloads all lead to the three-argument form, which inflates the layout, optionally attaches it
 * to a parent and calls bind. bind resolves each view through require, then passes them, in the
 * same order, to the constructor. The constructor also fills several alias fields that refer to
 * views already bound under other names. Because require throws on the first missing ID, a
 * returned binding holds no null views, and the aliases are non-null as well.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.DrawableEditText;

/** View binding for layout/fragment_setting.xml: the views this screen binds. */
public final class SettingBinding implements ViewBinding {
    /**
     * The layout root. bind casts it to ScrollView, so any other root type fails with
     * ClassCastException.
     */
    public final ScrollView rootView;
    public final CircularImageView settingImvProfile;
    public final TextView copyableText;
    /**
     * The four switches are separate SwitchCompat instances, each found by its own setting_sw_ ID.
     */
    public final SwitchCompat pinModeSwitch;
    public final SwitchCompat attendanceModeSwitch;
    public final SwitchCompat developmentModeSwitch;
    public final SwitchCompat timelineTypeSwitch;
    public final ImageView moreToggleIcon;
    public final LinearLayout moreOptionsLayout;
    public final LinearLayout extraOptionsLayout;
    public final LinearLayout accountsLayout;
    public final CustomClickTextView addAccountButton;
    public final LinearLayout addAccountForm;
    public final DrawableEditText emailInput;
    public final DrawableEditText passwordInput;
    public final CustomClickTextView btnCheatsheet;
    public final CustomClickTextView btnPreview;
    public final CustomClickTextView btnAddAccountCancel;
    public final CustomClickTextView btnNewsletter;
    public final CustomClickTextView btnLogout;
    public final CustomClickTextView btnAddAccountSubmit;
    public final CustomClickTextView btnResetPassword;
    public final CustomClickTextView btnResetPin;
    public final CustomClickTextView btnParentDetails;
    public final CustomClickTextView btnStaffProfile;
    public final CustomClickTextView btnRateApp;
    public final CustomClickTextView btnPrivacy;
    public final CustomClickTextView btnEula;
    public final CustomClickTextView btnTerms;
    public final CustomClickTextView btnSecurity;
    public final CustomClickTextView btnDocuments;
    public final CustomClickTextView btnContact;
    /**
     * This field and the four after it are second names for views bound above: accountsContainer
     * is accountsLayout, formLayout is addAccountForm, formToggle is addAccountButton,
     * primaryInput is emailInput and secondaryInput is passwordInput. Each pair shares one object,
     * so a listener set through one name replaces a listener of the same kind set through the
     * other.
     */
    public final LinearLayout accountsContainer;
    public final LinearLayout formLayout;
    public final CustomClickTextView formToggle;
    public final DrawableEditText primaryInput;
    public final DrawableEditText secondaryInput;

    /**
     * Parameters match the order of the field declarations up to btnContact. The parameter list is
     * long and many parameters share the type CustomClickTextView, so swapping two arguments still
     * compiles but binds the wrong button; bind is the one place shown that calls this.
     */
    public SettingBinding(ScrollView rootView, CircularImageView settingImvProfile, TextView copyableText, SwitchCompat pinModeSwitch, SwitchCompat attendanceModeSwitch, SwitchCompat developmentModeSwitch, SwitchCompat timelineTypeSwitch, ImageView moreToggleIcon, LinearLayout moreOptionsLayout, LinearLayout extraOptionsLayout, LinearLayout accountsLayout, CustomClickTextView addAccountButton, LinearLayout addAccountForm, DrawableEditText emailInput, DrawableEditText passwordInput, CustomClickTextView btnCheatsheet, CustomClickTextView btnPreview, CustomClickTextView btnAddAccountCancel, CustomClickTextView btnNewsletter, CustomClickTextView btnLogout, CustomClickTextView btnAddAccountSubmit, CustomClickTextView btnResetPassword, CustomClickTextView btnResetPin, CustomClickTextView btnParentDetails, CustomClickTextView btnStaffProfile, CustomClickTextView btnRateApp, CustomClickTextView btnPrivacy, CustomClickTextView btnEula, CustomClickTextView btnTerms, CustomClickTextView btnSecurity, CustomClickTextView btnDocuments, CustomClickTextView btnContact) {
        this.rootView = rootView;
        this.settingImvProfile = settingImvProfile;
        this.copyableText = copyableText;
        this.pinModeSwitch = pinModeSwitch;
        this.attendanceModeSwitch = attendanceModeSwitch;
        this.developmentModeSwitch = developmentModeSwitch;
        this.timelineTypeSwitch = timelineTypeSwitch;
        this.moreToggleIcon = moreToggleIcon;
        this.moreOptionsLayout = moreOptionsLayout;
        this.extraOptionsLayout = extraOptionsLayout;
        this.accountsLayout = accountsLayout;
        this.addAccountButton = addAccountButton;
        this.addAccountForm = addAccountForm;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.btnCheatsheet = btnCheatsheet;
        this.btnPreview = btnPreview;
        this.btnAddAccountCancel = btnAddAccountCancel;
        this.btnNewsletter = btnNewsletter;
        this.btnLogout = btnLogout;
        this.btnAddAccountSubmit = btnAddAccountSubmit;
        this.btnResetPassword = btnResetPassword;
        this.btnResetPin = btnResetPin;
        this.btnParentDetails = btnParentDetails;
        this.btnStaffProfile = btnStaffProfile;
        this.btnRateApp = btnRateApp;
        this.btnPrivacy = btnPrivacy;
        this.btnEula = btnEula;
        this.btnTerms = btnTerms;
        this.btnSecurity = btnSecurity;
        this.btnDocuments = btnDocuments;
        this.btnContact = btnContact;
        // The alias fields take no parameters; they copy references received above, so they always
        // equal their primary fields.
        this.accountsContainer = accountsLayout;
        this.formLayout = addAccountForm;
        this.formToggle = addAccountButton;
        this.primaryInput = emailInput;
        this.secondaryInput = passwordInput;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no container layout parameters and stays detached.
     */
    public static SettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only for layout parameters and never attaches.
     */
    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets false even when attaching is requested, so root stays the layout's own
        // root view. That root is what bind receives and casts.
        View root = inflater.inflate(au.com.dortelio.R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are resolved top to bottom, and the first missing ID throws. For example, if
     * setting_btn_logout and setting_btn_terms were both absent, the exception would name only
     * setting_btn_logout. Each call's return type is inferred from the local variable it is
     * assigned to.
     */
    public static SettingBinding bind(View root) {
        CircularImageView settingImvProfile = require(root, au.com.dortelio.R.id.setting_imv_profile);
        TextView copyableText = require(root, au.com.dortelio.R.id.setting_tv_copyable);
        SwitchCompat pinModeSwitch = require(root, au.com.dortelio.R.id.setting_sw_pin_mode);
        SwitchCompat attendanceModeSwitch = require(root, au.com.dortelio.R.id.setting_sw_attendance_mode);
        SwitchCompat developmentModeSwitch = require(root, au.com.dortelio.R.id.setting_sw_development_mode);
        SwitchCompat timelineTypeSwitch = require(root, au.com.dortelio.R.id.setting_sw_timeline_type);
        ImageView moreToggleIcon = require(root, au.com.dortelio.R.id.setting_imv_more);
        LinearLayout moreOptionsLayout = require(root, au.com.dortelio.R.id.setting_ll_more_options);
        LinearLayout extraOptionsLayout = require(root, au.com.dortelio.R.id.setting_ll_extra_options);
        LinearLayout accountsLayout = require(root, au.com.dortelio.R.id.setting_ll_accounts);
        CustomClickTextView addAccountButton = require(root, au.com.dortelio.R.id.setting_btn_add_account);
        LinearLayout addAccountForm = require(root, au.com.dortelio.R.id.setting_ll_add_account);
        DrawableEditText emailInput = require(root, au.com.dortelio.R.id.setting_edt_email);
        DrawableEditText passwordInput = require(root, au.com.dortelio.R.id.setting_edt_password);
        CustomClickTextView btnCheatsheet = require(root, au.com.dortelio.R.id.setting_btn_cheatsheet);
        CustomClickTextView btnPreview = require(root, au.com.dortelio.R.id.setting_btn_preview);
        CustomClickTextView btnAddAccountCancel = require(root, au.com.dortelio.R.id.setting_btn_add_account_cancel);
        CustomClickTextView btnNewsletter = require(root, au.com.dortelio.R.id.setting_btn_newsletter);
        CustomClickTextView btnLogout = require(root, au.com.dortelio.R.id.setting_btn_logout);
        CustomClickTextView btnAddAccountSubmit = require(root, au.com.dortelio.R.id.setting_btn_add_account_submit);
        CustomClickTextView btnResetPassword = require(root, au.com.dortelio.R.id.setting_btn_reset_password);
        CustomClickTextView btnResetPin = require(root, au.com.dortelio.R.id.setting_btn_reset_pin);
        CustomClickTextView btnParentDetails = require(root, au.com.dortelio.R.id.setting_btn_parent_details);
        CustomClickTextView btnStaffProfile = require(root, au.com.dortelio.R.id.setting_btn_staff_profile);
        CustomClickTextView btnRateApp = require(root, au.com.dortelio.R.id.setting_btn_rate_app);
        CustomClickTextView btnPrivacy = require(root, au.com.dortelio.R.id.setting_btn_privacy);
        CustomClickTextView btnEula = require(root, au.com.dortelio.R.id.setting_btn_eula);
        CustomClickTextView btnTerms = require(root, au.com.dortelio.R.id.setting_btn_terms);
        CustomClickTextView btnSecurity = require(root, au.com.dortelio.R.id.setting_btn_security);
        CustomClickTextView btnDocuments = require(root, au.com.dortelio.R.id.setting_btn_documents);
        CustomClickTextView btnContact = require(root, au.com.dortelio.R.id.setting_btn_contact);
        return new SettingBinding((ScrollView) root, settingImvProfile, copyableText, pinModeSwitch, attendanceModeSwitch, developmentModeSwitch, timelineTypeSwitch, moreToggleIcon, moreOptionsLayout, extraOptionsLayout, accountsLayout, addAccountButton, addAccountForm, emailInput, passwordInput, btnCheatsheet, btnPreview, btnAddAccountCancel, btnNewsletter, btnLogout, btnAddAccountSubmit, btnResetPassword, btnResetPin, btnParentDetails, btnStaffProfile, btnRateApp, btnPrivacy, btnEula, btnTerms, btnSecurity, btnDocuments, btnContact);
    }

    /**
     * T comes from the assignment target, so a view of the wrong class fails with
     * ClassCastException in bind, not here. A null result from ViewBindings.findChildViewById
     * becomes a NullPointerException naming the resource in full, in the form
     * package:id/setting_btn_logout.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
