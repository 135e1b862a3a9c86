/*
 * Builds the sign-in screen on top of BaseBindingFragment: it inflates the login layout into a
 * FragmentLoginBinding, resets the stored centre preferences, wires the buttons, password field
 * and language spinner, and submits trimmed credentials through the LoginViewModel's repository.
 * The view model is created lazily from an owner that is itself lazy, and observeViewModel hands
 * the view model's state to a LoginObserver tied to the view lifecycle. initPreferences has to run
 * before setupListeners, because the spinner preselection reads currentLang and throws while it is
 * still null. Every view access goes through this.binding, so these methods only work while a
 * binding is set.
 */
package app.login;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.v1_2;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.R;
import app.injection.ColorRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.listboard.LoginObserver;
import adapter.ViewModelCreationSupplier;
import adapter.ViewModelFactory;
import adapter.ViewModelStoreSupplier;
import app.ui.actions.EditorActionListener;

import au.com.dortelio.ui.login.LoginViewModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.DrawableEditText;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.measurement.j3_2;

import text.StringUtils;

import json.JsonBuilder;

import account.AccountRepository;

import checks.Checks;

import kotlin.Lazy;

import compat.ColorResolver;

import me.AppUtils;

import databinding.FormItemBinding;
import databinding.FragmentLoginBinding;
import databinding.ToolbarBinding;


import viewmodel.ViewModelLazyFactory;

import java.util.Arrays;
import java.util.List;

public final class LoginFragment extends BaseBindingFragment<FragmentLoginBinding> {

    public static final int UNSET = 0;
    /**
     * Lazy holder for the LoginViewModel; the first getValue() call creates or fetches it, and
     * later calls return the same instance. Callers cast the result because the field uses the raw
     * ViewModelLazy type.
     */
    public final ViewModelLazy viewModel;

    /**
     * Language name matched against the R.array.language entries to preselect the spinner; it is
     * null until initPreferences runs, then holds the stored pref_setting_language value or the
     * English language string.
     */
    public String currentLang;

    /**
     * Only sets up the lookup; nothing is created until viewModel is first read, so the fragment
     * can be constructed before it is attached.
     */
    public LoginFragment() {
        e1_2 ownerProducer = new e1_2(16, this);
        // LazyThreadSafetyMode.NONE skips locking, so the owner has to be first read from a single
        // thread.
        Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, ownerProducer);
        // The store, creation and factory suppliers share the same owner and tag, so all three
        // resolve the view model against one owner.
        this.viewModel = ViewModelLazyFactory.viewModels(this,
                vs.v_2.a(LoginViewModel.class),
                new ViewModelStoreSupplier(owner, 11),
                new ViewModelCreationSupplier(owner, 11),
                new ViewModelFactory(this, owner, 11));
    }

    /**
     * Each required child is looked up in turn, and the binding is built only when every lookup
     * succeeds. viewId is reassigned before each lookup, so when one returns null the nested ifs
     * fall through with viewId still naming that view; a layout without btn_go, for example, ends
     * in an exception naming btn_go.
     */
    @Override
    public androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        int viewId;

        jb1.h(inflater, "inflater");
        // attachToRoot is false so inflate returns the inflated layout rather than parent, which
        // the RelativeLayout cast below depends on.
        View rootView = inflater.inflate(LayoutRes.fragment_login, parent, false);
        viewId = IdRes.btn_for_got;
        CustomClickTextView forGotButton = (CustomClickTextView) i6.r_2.c(viewId, rootView);
        if (forGotButton != null) {
            viewId = IdRes.btn_go;
            CustomClickTextView goButton = (CustomClickTextView) i6.r_2.c(viewId, rootView);
            if (goButton != null) {
                viewId = IdRes.btn_request;
                CustomClickTextView requestButton = (CustomClickTextView) i6.r_2.c(viewId, rootView);
                if (requestButton != null) {
                    viewId = IdRes.btn_toggle_password;
                    ImageButton togglePasswordButton = (ImageButton) i6.r_2.c(viewId, rootView);
                    if (togglePasswordButton != null) {
                        viewId = IdRes.btn_wait_list;
                        CustomClickTextView waitListButton = (CustomClickTextView) i6.r_2.c(viewId, rootView);
                        if (waitListButton != null) {
                            viewId = IdRes.edt_password;
                            DrawableEditText passwordInput = (DrawableEditText) i6.r_2.c(viewId, rootView);
                            if (passwordInput != null) {
                                viewId = IdRes.edt_username;
                                DrawableEditText usernameInput = (DrawableEditText) i6.r_2.c(viewId, rootView);
                                if (usernameInput != null) {
                                    viewId = IdRes.imv_logo;
                                    CustomImageButton customImageButton = (CustomImageButton) i6.r_2.c(viewId, rootView);
                                    if (customImageButton != null) {
                                        viewId = IdRes.layout_password;
                                        FrameLayout layoutPassword = (FrameLayout) i6.r_2.c(viewId, rootView);
                                        if (layoutPassword != null) {
                                            viewId = IdRes.layout_term;
                                            View layoutTermView = i6.r_2.c(viewId, rootView);
                                            if (layoutTermView != null) {
                                                FormItemBinding binding = new FormItemBinding(layoutTermView);
                                                viewId = IdRes.layout_toolbar;
                                                View layoutToolbarView = i6.r_2.c(viewId, rootView);
                                                if (layoutToolbarView != null) {
                                                    ToolbarBinding binding2 = ToolbarBinding.bind(layoutToolbarView);
                                                    viewId = IdRes.spn_language;
                                                    Spinner languageSpinner = (Spinner) i6.r_2.c(viewId, rootView);
                                                    if (languageSpinner != null) {
                                                        // The layout root must be a RelativeLayout; any
                                                        // other root type fails here with
                                                        // ClassCastException.
                                                        return new FragmentLoginBinding((RelativeLayout) rootView, forGotButton, goButton,
                                                                requestButton, togglePasswordButton, waitListButton,
                                                                passwordInput, usernameInput, layoutPassword, binding,
                                                                languageSpinner);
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
        // Reached only after a lookup returned null; getResourceName turns viewId into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The fallback language is kept only in the field and is not written back to the preferences.
     * Blanking the four centre values means that, each time this runs, no centre is left selected.
     */
    @Override
    public void initPreferences() {
        AppUtils appUtils = AppUtils.instance;
        this.currentLang = AppUtils.getStringPref("pref_setting_language");
        String currentLang = this.currentLang;
        // A zero-length stored value takes this branch, leaving currentLang as
        // getString(StringRes.language_en).
        if (currentLang.length() == 0) {
            currentLang = getString(StringRes.language_en);
            jb1.g(currentLang, "getString(...)");
            this.currentLang = currentLang;
        }
        appUtils.putStringPref("pref_centre_name", "");
        appUtils.putStringPref("pref_centre_id", "");
        appUtils.putStringPref("pref_centre_alias", "");
        appUtils.putStringPref("pref_centre_location", "");
    }

    /**
     * Observing with the view lifecycle owner lets LiveData drop this LoginObserver when the view
     * is destroyed, so a recreated view does not leave an old observer active.
     */
    @Override
    public void observeViewModel() {
        Checks.asLiveData(((LoginViewModel) this.viewModel.getValue()).state)
                .observe(getViewLifecycleOwner(), new LoginObserver(this));
    }

    /** The sign-in screen, where a signed-out user starts, has no back and no home button, as the PIN screen. */
    @Override
    public void setupToolbarButtons() {
        super.setupToolbarButtons();
        // INVISIBLE rather than GONE keeps both buttons' space in the layout, so views placed
        // relative to them do not move.
        getToolbarBinding().toolbarBtnLeft.setVisibility(View.INVISIBLE);
        getToolbarBinding().toolbarBtnRight.setVisibility(View.INVISIBLE);
    }

    /**
     * Each click target gets a LoginClickListener with its own index: go 0, request 1, forgot 2,
     * wait list 3, terms row 4, password toggle 5. The spinner's item-selected listener is
     * attached last, after the saved language has been preselected.
     */
    @Override
    public void setupListeners() {
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        jb1.e(viewBinding);
        // The listener goes on the EditText inside the DrawableEditText, because keyboard editor
        // actions are delivered to that inner view.
        EditText editText = ((FragmentLoginBinding) viewBinding).passwordInput.getInputView();
        TextView.OnEditorActionListener listener = new EditorActionListener(1, this);
        editText.setOnEditorActionListener(listener);

        androidx.viewbinding.ViewBinding viewBinding2 = this.binding;
        jb1.e(viewBinding2);
        FragmentLoginBinding binding = (FragmentLoginBinding) viewBinding2;
        View.OnClickListener listener2 = new LoginClickListener(this, 0);
        binding.goButton.setOnClickListener(listener2);

        androidx.viewbinding.ViewBinding viewBinding3 = this.binding;
        jb1.e(viewBinding3);
        FragmentLoginBinding binding3 = (FragmentLoginBinding) viewBinding3;
        binding = binding3;
        View.OnClickListener listener3 = new LoginClickListener(this, 1);
        binding.requestButton.setOnClickListener(listener3);

        androidx.viewbinding.ViewBinding viewBinding4 = this.binding;
        jb1.e(viewBinding4);
        FragmentLoginBinding binding4 = (FragmentLoginBinding) viewBinding4;
        binding = binding4;
        View.OnClickListener clickListener = new LoginClickListener(this, 2);
        binding.forgotButton.setOnClickListener(clickListener);

        androidx.viewbinding.ViewBinding viewBinding5 = this.binding;
        jb1.e(viewBinding5);
        FragmentLoginBinding binding5 = (FragmentLoginBinding) viewBinding5;
        binding = binding5;
        View.OnClickListener clickListener2 = new LoginClickListener(this, 3);
        binding.waitListButton.setOnClickListener(clickListener2);

        androidx.viewbinding.ViewBinding viewBinding6 = this.binding;
        jb1.e(viewBinding6);
        FormItemBinding formItemBinding = ((FragmentLoginBinding) viewBinding6).termBinding;
        // The whole terms row root is the click target, not a single child.
        View termLayout = formItemBinding.root;
        View.OnClickListener clickListener3 = new LoginClickListener(this, 4);
        termLayout.setOnClickListener(clickListener3);

        androidx.viewbinding.ViewBinding viewBinding7 = this.binding;
        jb1.e(viewBinding7);
        FragmentLoginBinding binding7 = (FragmentLoginBinding) viewBinding7;
        binding = binding7;
        View.OnClickListener clickListener4 = new LoginClickListener(this, 5);
        binding.togglePasswordButton.setOnClickListener(clickListener4);

        Context context = requireContext();
        int layoutId = LayoutRes.item_spn_language_login;
        String[] languages = getResources().getStringArray(R.array.language);
        jb1.g(languages, "getStringArray(...)");
        // The adapter is filled from R.array.language and the preselection loop reads the same
        // array again, so adapter positions and loop indices line up only while both follow the
        // array's order.
        List<String> languageList = in0.B(Arrays.copyOf(languages, languages.length));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, layoutId, languageList);
        adapter.setDropDownViewResource(LayoutRes.item_spn_language_drop_down);
        androidx.viewbinding.ViewBinding viewBinding8 = this.binding;
        jb1.e(viewBinding8);
        ((FragmentLoginBinding) viewBinding8).languageSpinner.setAdapter(adapter);

        viewBinding8 = this.binding;
        jb1.e(viewBinding8);
        FragmentLoginBinding binding8 = (FragmentLoginBinding) viewBinding8;
        binding = binding8;
        Drawable background = binding.languageSpinner.getBackground();
        jb1.g(background, "getBackground(...)");
        Context aContext = requireContext();
        int whiteColorId = ColorRes.white;
        j3_2.z(background, ColorResolver.resolveColor(aContext, whiteColorId));

        languages = getResources().getStringArray(R.array.language);
        jb1.g(languages, "getStringArray(...)");
        // There is no break, so if several entries match currentLang under
        // StringUtils.equalsIgnoreCase the last one stays selected. If none match, the spinner
        // keeps the position it already had.
        for (int i = 0; i < languages.length; i++) {
            String lang = languages[i];
            String currentLang = this.currentLang;
            // Null here ends setup with the NullPointerException from throw null; initPreferences
            // is what sets this field.
            if (currentLang == null) {
                jb1.B("currentLang");
                throw null;
            }
            boolean equals = StringUtils.equalsIgnoreCase(lang, currentLang, true);
            if (equals) {
                viewBinding8 = this.binding;
                jb1.e(viewBinding8);
                ((FragmentLoginBinding) viewBinding8).languageSpinner.setSelection(i, false);
            }
        }
        viewBinding8 = this.binding;
        jb1.e(viewBinding8);
        FragmentLoginBinding binding9 = (FragmentLoginBinding) viewBinding8;
        binding = binding9;
        v1_2 itemSelectedListener = new v1_2(6, this);
        binding.languageSpinner.setOnItemSelectedListener(itemSelectedListener);
    }

    /**
     * Returns without sending anything when AppUtils.isFilled reports either input as unfilled;
     * the username is checked first. Both values are trimmed before they reach the repository.
     */
    public final void attemptLogin() {
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        jb1.e(viewBinding);
        EditText editText = ((FragmentLoginBinding) viewBinding).usernameInput.getInputView();
        boolean filled = AppUtils.isFilled(editText);
        if (!filled) return;

        androidx.viewbinding.ViewBinding viewBinding2 = this.binding;
        jb1.e(viewBinding2);
        editText = ((FragmentLoginBinding) viewBinding2).passwordInput.getInputView();
        boolean filled2 = AppUtils.isFilled(editText);
        if (!filled2) return;
        LoginViewModel loginViewModel = (LoginViewModel) this.viewModel.getValue();

        androidx.viewbinding.ViewBinding viewBinding3 = this.binding;
        jb1.e(viewBinding3);
        FragmentLoginBinding binding3 = (FragmentLoginBinding) viewBinding3;
        String rawEmail = binding3.usernameInput.getText();
        // Trim leading and trailing whitespace
        int emailEnd = rawEmail.length() - 1;
        int emailStart = 0;
        boolean emailStartFound = false;
        // Two-phase scan: emailStart moves right over blank characters until a non-blank one sets
        // emailStartFound, then the same loop tests emailEnd and moves it left until it also meets
        // a non-blank. A character counts as blank when jb1.j with 32 returns zero or less.
        // Example: if the first two and the last of five characters are blank, start stops at 2
        // and end at 3, giving substring(2, 4).
        while (emailStart <= emailEnd) {
            boolean isBlank = jb1.j(rawEmail.charAt(emailStartFound ? emailEnd : emailStart), 32) <= 0;
            if (!emailStartFound) {
                if (!isBlank) {
                    emailStartFound = true;
                } else {
                    emailStart++;
                }
            } else {
                if (!isBlank) {
                    break;
                }
                emailEnd--;
            }
        }
        // For empty or all-blank text, emailStart passes emailEnd, and substring(start, end + 1)
        // yields an empty string instead of failing.
        String email = rawEmail.substring(emailStart, emailEnd + 1);

        androidx.viewbinding.ViewBinding viewBinding4 = this.binding;
        jb1.e(viewBinding4);
        FragmentLoginBinding binding4 = (FragmentLoginBinding) viewBinding4;
        String rawPassword = binding4.passwordInput.getText();
        // Trim leading and trailing whitespace
        int passwordEnd = rawPassword.length() - 1;
        int passwordStart = 0;
        boolean passwordStartFound = false;
        // Same scan as for the email, so blank characters at either end of the password are
        // stripped too.
        while (passwordStart <= passwordEnd) {
            boolean isBlank = jb1.j(rawPassword.charAt(passwordStartFound ? passwordEnd : passwordStart), 32) <= 0;
            if (!passwordStartFound) {
                if (!isBlank) {
                    passwordStartFound = true;
                } else {
                    passwordStart++;
                }
            } else {
                if (!isBlank) {
                    break;
                }
                passwordEnd--;
            }
        }
        String password = rawPassword.substring(passwordStart, passwordEnd + 1);

        jb1.h(email, "email");
        jb1.h(password, "password");
        // The username text is sent as the email argument. The login call and its
        // LoginStateCollector both use the LoginViewModel fetched above, so the view model is
        // created here if nothing has read it before.
        AccountRepository accountRepository = loginViewModel.repository;
        kn0.Z(kn0.f0(AccountRepository.login$default(accountRepository, false, null, null, email, password, null, 39),
                        new LoginStateCollector(loginViewModel, null)),
                com.bumptech.glide.d_2.B(loginViewModel));
    }
}
