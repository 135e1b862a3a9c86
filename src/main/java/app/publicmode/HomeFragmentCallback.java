/*
 * Handles results delivered for PublicModeHomeFragment, choosing its behaviour from the mode fixed
 * at construction so one class serves several observers. onGenericError casts each delivered value
 * by mode and passes lists to showList, Booleans to handleBooleanResult and users to showUser,
 * while the UV text and the check-in result dialog are built inline. Each value path runs the
 * ErrorStateObserver base handling first and then updates the fragment's binding or dialogs. The
 * dialogs it creates are kept in the fragment's pinDialog and errorDialog fields, which later
 * results and listeners dismiss. Error callbacks mostly defer to the base class, with extra
 * recovery for modes 2 and 6.
 */
package app.publicmode;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.board.ClickDispatcher;
import app.talletra.TalleTraAdapter;
import app.dispatch.StringFormatter;
import app.forms.PublicModeDialogClickListener;
import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.listboard.MultiTypeAdapter;
import app.mibeno.DismissDialogClickListener;
import app.receiver.PlatformLocaleListUtils;
import app.ui.base.ErrorStateObserver;
import adapter.DialogClickHandler;

import au.com.dortelio.domain.model.InfoModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import compat.ColorConstants;
import compat.ColorResolver;
import databinding.PublicModeHomeBinding;
import databinding.MarketCommentBinding;
import i6.r_2;
import model.CheckInResultModel;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;
import me.AppUtils;

import java.util.List;

public final class HomeFragmentCallback extends ErrorStateObserver {
    /**
     * Selects the branch in every override: 0 and 5 deliver lists, 1 an InfoModel, 2 and 6 a
     * UserModel, 3 a CheckInResultModel, and 4 or any other value a Boolean.
     */
    public final int mode;
    public final PublicModeHomeFragment fragment;

    public HomeFragmentCallback(PublicModeHomeFragment publicModeHomeFragment, int i2) {
        super(publicModeHomeFragment);
        this.mode = i2;
        this.fragment = publicModeHomeFragment;
    }

    @Override
    public void onGenericError(Object rs) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 5 both arrive here; showList tells them apart again, filling the
                // home list for 0 and opening a list dialog for 5.
                this.showList((List)rs);
                break;
            case 1:
                InfoModel infoModel = (InfoModel)rs;
                super.onGenericError(infoModel);
                if (infoModel != null) {
                    String string = this.fragment.getString(StringRes.responsible_person_uv_alert_format);
                    jb1.g(string, "getString(...)");
                    Object[] objArr = new Object[1];
                    View tabletView = LayoutInflater.from(this.fragment.getBaseActivity()).inflate(LayoutRes.layout_tablet, null, false);
                    // The tablet marker view is only present in the tablet variant of the layout
                    View tabletMarker = r_2.c(IdRes.layout_tablet, tabletView);
                    ConstraintLayout tabletLayout = (ConstraintLayout)tabletView;
                    String str = infoModel.uv;
                    // Without the tablet marker each ", " becomes an HTML line break, so "A, B"
                    // renders as A and B on separate lines; with the marker the text keeps its
                    // commas.
                    objArr[0] = tabletMarker == null ? str.replace(", ", "<br>") : str;
                    String message = StringFormatter.format(objArr, 1, string, "format(format, *args)");
                    ViewBinding viewBinding = this.fragment.binding;
                    jb1.e(viewBinding);
                    PublicModeHomeBinding apiClient = (PublicModeHomeBinding) viewBinding;
                    Spanned fromHtml;
                    // Html.fromHtml(String) is deprecated from API 24, which added a flags
                    // overload, so newer devices go through PlatformLocaleListUtils and older ones
                    // use the one-argument call.
                    if (Build.VERSION.SDK_INT >= 24) {
                        fromHtml = PlatformLocaleListUtils.fromHtml(message);
                    }
                    else {
                        fromHtml = Html.fromHtml(message);
                    }
                    jb1.e(fromHtml);
                    apiClient.tvUvNew.setText(fromHtml);
                    break;
                }
                break;
            case 3:
                CheckInResultModel checkInResult = (CheckInResultModel)rs;
                super.onGenericError(checkInResult);
                PublicModeHomeFragment homeFragment = this.fragment;
                // Only a non-null result that passes the "logged" check opens the result dialog;
                // anything else ends in the staff check-in failure toast.
                if (checkInResult != null && jb1.a(checkInResult.result, "logged")) {
                    String resultMessage = checkInResult.message;
                    homeFragment.showMessage(resultMessage);
                    // The message decides the wording: text containing "CHECKED IN" in any letter
                    // case gets the login icon and checked-in text, anything else the logout icon
                    // and checked-out text.
                    boolean checkedIn = kotlin.text.StringsKt.contains(resultMessage, "CHECKED IN", true);
                    AlertDialog.Builder resultBuilder = new AlertDialog.Builder(homeFragment.getBaseActivity());
                    MarketCommentBinding resultBinding = MarketCommentBinding.inflateCheckInResult(homeFragment.getLayoutInflater());
                    Object messageView = resultBinding.contentView;
                    AppCompatImageView iconView = (AppCompatImageView)resultBinding.titleView;
                    TextView resultTextView;
                    int resultText;
                    if (checkedIn) {
                        iconView.setImageResource(DrawableRes.ic_baseline_login);
                        resultTextView = (CustomTextView)messageView;
                        resultText = StringRes.you_have_been_checked_in_of_centre;
                    }
                    else {
                        iconView.setImageResource(DrawableRes.ic_baseline_logout);
                        resultTextView = (CustomTextView)messageView;
                        resultText = StringRes.you_have_been_checked_out_of_centre;
                    }
                    resultTextView.setText(resultText);
                    // Cancelable, so a back press also dismisses it, which fires
                    // HomeDismissListener and cancels the PIN timeout timer.
                    resultBuilder.setCancelable(true);
                    RelativeLayout resultRoot = (RelativeLayout)resultBinding.root;
                    resultBuilder.setView(resultRoot);
                    resultBuilder.setOnDismissListener(new HomeDismissListener(homeFragment));
                    AlertDialog resultDialog = resultBuilder.create();
                    // Stored before the timeout is scheduled and before show, because
                    // HomeClickListener mode 1 and the notes branch of handleBooleanResult close
                    // whatever errorDialog holds.
                    homeFragment.errorDialog = resultDialog;
                    if (resultDialog != null) {
                        Window window = resultDialog.getWindow();
                        if (window != null) {
                            // A transparent window background leaves only the inflated layout's
                            // own drawing visible instead of the default window background.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                    }
                    TextView notesView = (CustomEditText)resultBinding.primaryView;
                    // Each edit to the notes field calls scheduleTimeout again through
                    // HomeTextWatcher mode 1.
                    notesView.addTextChangedListener(new HomeTextWatcher(homeFragment, 1));
                    ((CustomClickTextView)resultBinding.actionView).setOnClickListener(new PublicModeDialogClickListener(resultBinding, homeFragment, checkInResult, checkedIn, 1));
                    ((CircleImageView)resultBinding.secondaryView).setOnClickListener(new HomeClickListener(homeFragment, 1));
                    // scheduleTimeout runs before show; afterwards the PIN list dialog is closed
                    // and the home records are fetched again so the list reflects the new check-in
                    // state.
                    homeFragment.scheduleTimeout();
                    Dialog shownDialog = homeFragment.errorDialog;
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                    Dialog previousPinDialog = homeFragment.pinDialog;
                    if (previousPinDialog != null) {
                        previousPinDialog.dismiss();
                    }
                    PublicModeHomeFragment.fetchHomeRecords(homeFragment);
                }
                else {
                    int i = PublicModeHomeFragment.UNSET_STATE;
                    homeFragment.getBaseActivity().showToast(StringRes.err_attendance_staff_check_in_fails);
                }
                break;
            case 4:
                // Mode 4 and any unlisted mode both carry a Boolean; handleBooleanResult separates
                // the on-duty outcome of mode 4 from the check-out notes outcome.
                this.handleBooleanResult((Boolean)rs);
                break;
            case 5:
                this.showList((List)rs);
                break;
            case 2:
            case 6:
                // Mode 2 fills the responsible-person header from the user; mode 6 handles the
                // result of a submitted code.
                this.showUser((UserModel)rs);
                break;
            default:
                this.handleBooleanResult((Boolean)rs);
                break;
        }
    }

    @Override
    public void onErrorCode(int i) {
        switch (this.mode) {
            case 2:
                if (i == StringRes.invalid_user) {
                    int i1 = PublicModeHomeFragment.UNSET_STATE;
                    this.fragment.getBaseActivity().logout();
                    break;
                }
                break;
            case 6:
                super.onErrorCode(i);
                PublicModeHomeFragment publicModeHomeFragment = this.fragment;
                // Mode 6 re-enables the submit button and restores its sign_in_out label so the
                // user can submit again after the error.
                PublicModeHomeFragment.bindingOf(publicModeHomeFragment).btnSubmit.setEnabled(true);
                ViewBinding viewBinding = this.fragment.binding;
                jb1.e(viewBinding);
                ((PublicModeHomeBinding) viewBinding).btnSubmit.setText(StringRes.sign_in_out);
                break;
            default:
                super.onErrorCode(i);
                break;
        }
    }

    @Override
    public void onErrorMessage(String s) {
        switch (this.mode) {
            case 6:
                jb1.h(s, "message");
                super.onErrorMessage(s);
                PublicModeHomeBinding homeDialogBinding = PublicModeHomeFragment.bindingOf(this.fragment);
                homeDialogBinding.btnSubmit.setEnabled(true);
                ViewBinding viewBinding = this.fragment.binding;
                jb1.e(viewBinding);
                ((PublicModeHomeBinding) viewBinding).btnSubmit.setText(StringRes.sign_in_out);
                break;
            default:
                super.onErrorMessage(s);
                break;
        }
    }

    @Override
    public void onNetworkError() {
        switch (this.mode) {
            // Modes 1 and 2 swallow network errors without any message; every other mode passes
            // them to the base class.
            case 1:
            case 2:
                break;
            default:
                super.onNetworkError();
                return;
        }
    }

    /**
     * Called for modes 0 and 5. Mode 0 puts the items into the home recycler through a
     * MultiTypeAdapter whose clicks go to PublicModeHomeItemClickListener; other modes show them
     * in a cancelable dialog instead.
     */
    public final void showList(List collection) {
        switch (this.mode) {
            case 0:
                super.onGenericError(collection);
                PublicModeHomeBinding homeDialogBinding = PublicModeHomeFragment.bindingOf(this.fragment);
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this.fragment.getBaseActivity(), collection, new PublicModeHomeItemClickListener(this.fragment), 16);
                homeDialogBinding.recyclerHome.setAdapter(multiTypeAdapter);
                break;
            default:
                super.onGenericError(collection);
                // A null list shows no dialog; only the base class sees it.
                if(collection != null){
                    int i = PublicModeHomeFragment.UNSET_STATE;
                    PublicModeHomeFragment publicModeHomeFragment = this.fragment;
                    BaseActivity baseActivity = publicModeHomeFragment.getBaseActivity();
                    AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
                    LayoutInflater inflate = LayoutInflater.from(baseActivity);
                    MarketCommentBinding h = MarketCommentBinding.inflateListDialog(inflate);
                    AlertDialog.Builder builder2 = builder.setCancelable(true);
                    AlertDialog.Builder builder3 = builder2.setView(h.getRoot());
                    TalleTraAdapter talleTraAdapter = new TalleTraAdapter(baseActivity, null, collection);
                    baseActivity = publicModeHomeFragment.getBaseActivity();
                    RecyclerView recyclerView = (RecyclerView) h.contentView;
                    Context context = baseActivity;
                    int drawable = ColorRes.upload_edt_hint;
                    LinearLayoutManagerWrapper linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(1, false);
                    RecyclerView recyclerView2 = recyclerView;
                    if(recyclerView2 != null){
                        recyclerView2.setHasFixedSize(true);
                        recyclerView2.setLayoutManager(linearLayoutManagerWrapper);
                        // The divider is added only for a positive colour resource; it uses the
                        // upload_edt_hint colour, follows the layout manager's orientation and
                        // leaves the last row undecorated.
                        if(drawable > 0){
                            Context context2 = context;
                            MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(context2,null,linearLayoutManagerWrapper.getOrientation());
                            Object lock = ColorResolver.lock;
                            materialDividerItemDecoration.setDividerColor(ColorConstants.getColor(context2,drawable));
                            materialDividerItemDecoration.setLastItemDecorated(false);
                            recyclerView2.addItemDecoration(materialDividerItemDecoration);
                        }
                    }
                    recyclerView.setAdapter(talleTraAdapter);
                    AlertDialog alertDialog = builder3.create();
                    jb1.e(alertDialog);
                    j3_2.c(alertDialog);
                    CustomClickTextView customClickTextView = (CustomClickTextView) h.actionView;
                    // The action button goes to ClickDispatcher with the binding, the adapter and
                    // the fragment, while the secondary button only dismisses the dialog.
                    ClickDispatcher clickDispatcher = new ClickDispatcher(h, talleTraAdapter, publicModeHomeFragment, 6);
                    customClickTextView.setOnClickListener(clickDispatcher);
                    DismissDialogClickListener dismissDialogClickListener = new DismissDialogClickListener(alertDialog, 5);
                    ((CustomClickTextView) h.secondaryView).setOnClickListener(dismissDialogClickListener);
                    // Kept in pinDialog so that a successful check-in and the mode 2 user update
                    // can dismiss it later.
                    this.fragment.pinDialog = alertDialog;
                    alertDialog.show();
                    break;
                }
        }
    }

    public final void handleBooleanResult(Boolean bool) {
        switch (this.mode) {
            case 4:
                PublicModeHomeFragment publicModeHomeFragment = this.fragment;
                super.onGenericError(bool);
                int i;
                // The branch that refetches the home records toasts now_on_duty; the other toasts
                // booking_error without reloading anything.
                if (jb1.a(bool, true)) {
                    PublicModeHomeFragment.fetchHomeRecords(publicModeHomeFragment);
                    i = StringRes.now_on_duty;
                }
                else {
                    i = StringRes.booking_error;
                }
                publicModeHomeFragment.showToast(i);
                break;
            default:
                super.onGenericError(bool);
                boolean a = jb1.a(bool, true);
                PublicModeHomeFragment publicModeHomeFragment3 = this.fragment;
                // The branch that toasts check_out_notes_added also closes the check-in result
                // dialog held in errorDialog; the failure branch only toasts and leaves the dialog
                // open with its typed notes.
                if(a){
                    publicModeHomeFragment3.showToast(StringRes.check_out_notes_added);
                    Dialog dialog = this.fragment.errorDialog;
                    if(dialog != null){
                        dialog.dismiss();
                    }
                }
                else {
                    publicModeHomeFragment3.showToast(StringRes.check_out_notes_failed);
                }
                break;
        }
    }

    public final void showUser(UserModel userModel) {
        String str = "";
        switch (this.mode) {
            case 2:
                super.onGenericError(userModel);
                PublicModeHomeFragment publicModeHomeFragment = this.fragment;
                if(userModel != null){
                    String str2 = userModel.name;
                    // An empty name hides tvRpName (8 is View.GONE); otherwise it is shown (0 is
                    // View.VISIBLE) with the position in brackets when present, e.g. "Sam" and
                    // "Director" give "Sam (Director)", while an empty position gives just "Sam".
                    if(str2.length() == 0){
                        PublicModeHomeFragment.bindingOf(publicModeHomeFragment).tvRpName.setVisibility(8);
                    }
                    else{
                        PublicModeHomeFragment.bindingOf(publicModeHomeFragment).tvRpName.setVisibility(0);
                        ViewBinding viewBinding = publicModeHomeFragment.binding;
                        jb1.e(viewBinding);
                        PublicModeHomeBinding apiClient = (PublicModeHomeBinding) viewBinding;
                        Object[] objArr = new Object[2];
                        objArr[0] = str2;
                        objArr[1] = userModel.position.length() != 0 ? " (" + userModel.position + ')' : str;
                        String format = StringFormatter.format(objArr, 2,"%s%s",   "format(format, *args)");
                        apiClient.tvRpName.setText(format);
                    }
                    BaseActivity baseActivity = publicModeHomeFragment.getBaseActivity();
                    ViewBinding viewBinding1 = publicModeHomeFragment.binding;
                    jb1.e(viewBinding1);
                    // The avatar is loaded whether or not the name is shown.
                    AppUtils.loadImage(baseActivity, (CircularImageView)((PublicModeHomeBinding) viewBinding1).imvRpAvatar, userModel.avatarUrl, "staff",true);
                // A non-null user also closes the PIN list dialog; a null user changes nothing
                // beyond the base call.
                Dialog dialog = publicModeHomeFragment.pinDialog;
                if(dialog != null){
                    dialog.dismiss();
                    break;
                }
                }
                break;
            default:
                super.onGenericError(userModel);
                PublicModeHomeBinding homeDialogBinding = PublicModeHomeFragment.bindingOf(this.fragment);
                // The submit button is restored first for every outcome, including a null user.
                homeDialogBinding.btnSubmit.setEnabled(true);
                ViewBinding viewBinding1 = this.fragment.binding;
                jb1.e(viewBinding1);
                ((PublicModeHomeBinding) viewBinding1).btnSubmit.setText(StringRes.sign_in_out);
                ViewBinding viewBinding2 = this.fragment.binding;
                jb1.e(viewBinding2);
                CharSequence editable = ((PublicModeHomeBinding) viewBinding2).edtCode.getText();
                // Nothing further happens when the code field is empty by now or the user is null.
                if (editable != null && editable.length() != 0 && userModel != null){
                    String str3 = userModel.status;
                    if (str3.length() > 0) {
                        int string = 0;
                        int hashCode = str3.hashCode();
                        // The hash switch only narrows the candidates and equals confirms each
                        // one, so the known statuses map to their string resources while any other
                        // status leaves string at 0.
                        switch (hashCode) {
                            case -619242040:
                                if (str3.equals("no_children_attending_today")) {
                                    string = StringRes.att_no_children_attending;
                                    break;
                                }
                                break;
                            case -952828083:
                                if (str3.equals("invalid_pin")) {
                                    string = StringRes.invalid_pin;
                                    break;
                                }
                                break;

                            case 1315728061:
                                if (str3.equals("no_children")) {
                                    string = StringRes.att_no_children;
                                    break;
                                }
                                break;
                        }
                        BaseActivity baseActivity = this.fragment.getBaseActivity();
                        // With string still 0 the raw status text is shown, so an unmapped status
                        // still reaches the user; the dialog's button is handled by
                        // DialogClickHandler built with 7.
                        String B = string != 0 ? this.fragment.getString(string) : str3;
                        jb1.g(B, "getString(...)");
                        String B2 = this.fragment.getString(StringRes.ok);
                        jb1.g(B2, "getString(...)");
                        AppUtils.showDialog(baseActivity, "", B, B2, str, new DialogClickHandler(7, this.fragment), null, false);
                    }
                    else {
                        // An empty status clears the code field and navigates on, while an error
                        // status leaves the entered code in place.
                        viewBinding2 = this.fragment.binding;
                        jb1.e(viewBinding2);
                        ((PublicModeHomeBinding) viewBinding2).edtCode.setText(str);
                        // The parent's children are signed in on the next page, which reads the user.
                        android.os.Bundle args = new android.os.Bundle();
                        args.putParcelable("user", userModel);
                        NavHostFragment.findNavController(this.fragment).navigate(au.com.dortelio.R.id.action_parent_sign_child, args);
                    }
                }
                break;
        }
    }
}
