/*
 * An instance holds one fixed index and switches on it at tap time. Indices 0 to 4 hand off to the
 * fragment: sign in, push a new fragment, start an activity or open a web page. Any other index
 * toggles password visibility in place on the fragment's binding.
 */
package app.login;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import app.dailyreport.Navigator;
import app.injection.StringRes;
import app.ui.access.RequestAccessFragment;

import au.com.dortelio.ui.waitlist.WaitListActivity;

import databinding.FragmentLoginBinding;

/**
 * The sign-in screen's buttons; index picks the action: 0 sign in, 1 request access, 2 forgotten
 * password, 3 wait list, 4 terms page, 5 show or hide the password.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final int index;

    public LoginClickListener(LoginFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                fragment.attemptLogin();
                return;
            case 1:
                fragment.pushFragment(new RequestAccessFragment(), true);
                return;
            case 2:
                fragment.pushFragment(new au.com.dortelio.ui.forgotpassword.ForgotFragment(), true);
                return;
            case 3:
                fragment.startActivity(new Intent(fragment.getBaseActivity(), WaitListActivity.class));
                return;
            case 4:
                Navigator.openUrl(fragment.requireContext(), "https://www.vendor.example/eula.html",
                        fragment.getString(StringRes.term_and_conditions));
                return;
            // Every index other than 0 to 4 lands here, not just 5.
            default: {
                // The button's selected state says whether the password is shown in clear.
                FragmentLoginBinding binding = (FragmentLoginBinding) fragment.binding;
                boolean show = !binding.togglePasswordButton.isSelected();
                binding.togglePasswordButton.setSelected(show);
                EditText input = binding.passwordInput.getInputView();
                // Keeping TYPE_CLASS_TEXT and swapping only the variation switches between masked
                // and visible text.
                input.setInputType(InputType.TYPE_CLASS_TEXT | (show
                        ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_TEXT_VARIATION_PASSWORD));
                // Puts the cursor after the last character, for example at 8 for an
                // eight-character password, so typing continues at the end.
                input.setSelection(input.getText().length());
            }
        }
    }
}
