/*
 * Lets the user set a new password or PIN, chosen by an intent flag, and starts a request through
 * the view model's repository. initData reads the mode, adapts hints, input type and length for
 * PIN mode, sets the title, and sets listeners on the submit button and the confirmation field.
 * initViews observes the view model's events. validateAndSubmit checks the text for the mode and
 * compares it with the confirmation, then either starts the request or shows an error toast.
 */
package au.com.dortelio.ui.resetpassword;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;

import app.ui.actions.EditorActionListener;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.DrawableEditText;
import au.com.dortelio.ui.view.RectangleImageView;

import androidx.viewbinding.ViewBinding;

import callbacks.ActivityExtrasProducer;

import clicks.ClickDispatcher;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import app.ui.listing.SessionPrefs;

import coroutines.Dispatchers;

import databinding.ResetPasswordBinding;
import databinding.ToolbarBinding;

import flow.ApiFlow;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import livedata.Checks;

import app.timesheet.ResultCallback;

import callbacks.ActivityProducer;

import reflect.ReflectionFactory;

import app.sync2.EventRequests;
import app.sync2.LoginSuspendLambda;

import au.com.dortelio.R;

import app.resetpassword.ResetPasswordCollector;

import me.AppUtils;
import me.SessionHolder;

import bindings.ViewBindings;

public final class ResetPasswordActivity extends Hilt_ResetPasswordActivity<ResetPasswordBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only in initData from the intent; true (also the default when the extra is absent)
     * selects password mode, false selects PIN mode.
     */
    public boolean isResetPassword;
    /**
     * The view model is created on the first getValue call, not in this constructor; the arguments
     * after the class are ViewModelLazy's store, factory and extras producers.
     */
    public final ViewModelLazy viewModel$delegate;

    public ResetPasswordActivity() {
        this.viewModel$delegate = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(ResetPasswordViewModel.class), new ActivityProducer(this, 29), new ActivityProducer(this, 28), new ActivityExtrasProducer(this, 29));
    }

    public final void validateAndSubmit() {
        if (this.isResetPassword) {
            final ResetPasswordViewModel viewModel = (ResetPasswordViewModel) this.viewModel$delegate.getValue();
            final String text = ((ResetPasswordBinding) this.getBinding()).resetEdtPassword.getText();
            // At least 8 characters with a digit, a special character and no whitespace
            final Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[!\"#$%&'()*+,-./:;<=>?@^_`{|}~])(?=\\S+$).{8,}$");
            final Matcher matcher = pattern.matcher(text);
            if (!matcher.matches()) {
                this.showToast(R.string.password_wrong_format);
                return;
            }
        } else {
            // In PIN mode each field is checked against its own minimum length through
            // AppUtils.validateText on that field's input view; a false result stops before the
            // match check.
            final boolean pinLongEnough = ((ResetPasswordBinding) this.getBinding()).resetEdtPassword.getText().length() >= 4;
            if (!AppUtils.validateText(((ResetPasswordBinding) this.getBinding()).resetEdtPassword.getInputView(), pinLongEnough)) {
                return;
            }
            final boolean confirmLongEnough = ((ResetPasswordBinding) this.getBinding()).resetEdtPasswordCfm.getText().length() >= 6;
            if (!AppUtils.validateText(((ResetPasswordBinding) this.getBinding()).resetEdtPasswordCfm.getInputView(), confirmLongEnough)) {
                return;
            }
        }
        // A request is started only when jb1.a returns true for the two field texts; otherwise
        // control falls through to the mismatch toast.
        if (jb1.a(((ResetPasswordBinding) this.getBinding()).resetEdtPassword.getText(), ((ResetPasswordBinding) this.getBinding()).resetEdtPasswordCfm.getText())) {
            final String text2 = ((ResetPasswordBinding) this.getBinding()).resetEdtPassword.getText();
            final ResetPasswordViewModel viewModel = (ResetPasswordViewModel) this.viewModel$delegate.getValue();
            final boolean isResetPassword = this.isResetPassword;
            // The request carries the session's centre id, user id, token, user type and email,
            // plus the new text and the mode flag, so one call path serves both password and PIN
            // resets.
            final SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
            final String centreId = SessionPrefs.getCentreId();
            final String centreCode = SessionPrefs.getUserId();
            final String centreName = SessionPrefs.getUserToken();
            final String userType = SessionPrefs.getUserType();
            final String name = SessionPrefs.getEmail();
            final EventRequests repository = viewModel.repository;
            final LoginSuspendLambda request = new LoginSuspendLambda(repository, centreId, centreCode, centreName, userType, name, text2, isResetPassword, null);
            // ResetPasswordCollector is given the view model whose events flow initViews observes.
            final ResetPasswordCollector instance2 = new ResetPasswordCollector(viewModel, null);
            kn0.Z(kn0.f0(kn0.J(new ApiFlow(request), Dispatchers.IO), instance2), d_2.B(viewModel));
            return;
        }
        int message;
        if (this.isResetPassword) {
            message = R.string.err_password_does_not_match;
        }
        else {
            message = R.string.err_pin_does_not_match;
        }
        this.showToast(message);
    }

    @Override
    public final void initData() {
        this.isResetPassword = this.getIntent().getBooleanExtra("intent_is_reset_password", true);
        if (!this.isResetPassword) {
            final EditText inputView = ((ResetPasswordBinding) this.getBinding()).resetEdtPassword.getInputView();
            final EditText inputView2 = ((ResetPasswordBinding) this.getBinding()).resetEdtPasswordCfm.getInputView();
            inputView.setHint(R.string.new_pin);
            inputView2.setHint(R.string.confirm_pin);
            // Input type 18 combines the number class with the password variation, giving a masked
            // numeric keypad.
            inputView.setInputType(18);
            inputView2.setInputType(18);
            inputView.setSelection(inputView.getText().length());
            inputView2.setSelection(inputView2.getText().length());
            // One filter array is shared by both fields, capping each PIN at 10 characters.
            final InputFilter[] filters = { new InputFilter.LengthFilter(10) };
            inputView.setFilters(filters);
            inputView2.setFilters(filters);
        }
        AppUtils.loadFeatureLogo(((ResetPasswordBinding) this.getBinding()).loginImvLogo, this);
        final CustomTextView title = (CustomTextView) this.getToolbarBinding().tvTitle;
        int n;
        if (this.isResetPassword) {
            n = R.string.reset_password;
        }
        else {
            n = R.string.reset_pin;
        }
        title.setText(n);
        ((ResetPasswordBinding) this.getBinding()).resetEdtPasswordCfm.getInputView().setOnEditorActionListener(new EditorActionListener(5, this));
        final ResetPasswordBinding binding = (ResetPasswordBinding) this.getBinding();
        final ClickDispatcher clickDispatcher = new ClickDispatcher(15, this);
        binding.resetBtnSubmit.setOnClickListener(clickDispatcher);
    }

    @Override
    public final void initViews() {
        // Observing the events as LiveData with this activity as owner delivers updates only while
        // the activity is active and removes the observer once it is destroyed.
        Checks.asLiveData(((ResetPasswordViewModel) this.viewModel$delegate.getValue()).events).observe(this, new ResultCallback(this));
    }

    @Override
    public final ResetPasswordBinding inflateBinding() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_reset_password, null, false);
        // n always holds the id just looked up, so when any lookup returns null the exception
        // below names that view's resource.
        int n = R.id.layout_toolbar;
        final View c = ViewBindings.findChildViewById(n, inflate);
        if (c != null) {
            // The toolbar is only bound here; its binding object is not kept in
            // ResetPasswordBinding.
            ToolbarBinding.bind(c);
            n = R.id.login_imv_logo;
            final RectangleImageView rectangleImageView = (RectangleImageView) ViewBindings.findChildViewById(n, inflate);
            if (rectangleImageView != null) {
                n = R.id.reset_btn_submit;
                final CustomClickTextView customClickTextView = (CustomClickTextView) ViewBindings.findChildViewById(n, inflate);
                if (customClickTextView != null) {
                    n = R.id.reset_edt_password;
                    final DrawableEditText drawableEditText = (DrawableEditText) ViewBindings.findChildViewById(n, inflate);
                    if (drawableEditText != null) {
                        n = R.id.reset_edt_password_cfm;
                        final DrawableEditText drawableEditText2 = (DrawableEditText) ViewBindings.findChildViewById(n, inflate);
                        if (drawableEditText2 != null) {
                            return new ResetPasswordBinding((RelativeLayout) inflate, rectangleImageView, customClickTextView, drawableEditText, drawableEditText2);
                        }
                    }
                }
            }
        }
        // Example: if reset_btn_submit is absent, n still equals R.id.reset_btn_submit and the
        // message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    @Override
    public final void setupToolbar() {
        // The base toolbar setup runs first. Then the action button is made invisible (4), which
        // keeps its space in the layout, and the back icon is replaced.
        super.setupToolbar();
        ((AppCompatImageButton) this.getToolbarBinding().btnAction).setVisibility(4);
        ((AppCompatImageButton) this.getToolbarBinding().btnBack).setImageResource(R.drawable.ic_action_back);
    }
}
