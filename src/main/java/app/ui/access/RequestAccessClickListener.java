/*
 * Handles clicks on the request-access screen, and the kind passed in picks the action. Kind 0
 * submits the email field to the view model, and any other kind opens the terms page in the
 * navigator. Both read views through the owner's binding, so they must only run while the
 * fragment's view exists.
 */
package app.ui.access;

import android.view.View;

import au.com.dortelio.ui.requestaccess.RequestAccessViewModel;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.jb1;

import app.dailyreport.Navigator;

import databinding.FragmentRequestAccessBinding;

import app.injection.StringRes;

import me.AppHelpers;
import me.AppUtils;

public final class RequestAccessClickListener implements View.OnClickListener {
    /**
     * 0 is the submit button; RequestAccessFragment passes 1 for the terms row, and any non-zero
     * value behaves the same.
     */
    public final int kind;
    public final RequestAccessFragment owner;

    public RequestAccessClickListener(RequestAccessFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                int unusedFlag = RequestAccessFragment.UNUSED_FLAG;
                RequestAccessFragment fragment = (RequestAccessFragment) owner;
                jb1.h(fragment, "this$0");
                ViewBinding viewBinding = fragment.binding;
                jb1.e(viewBinding);
                // An empty field does nothing and shows no message; only a filled field starts a
                // request.
                if (AppUtils.isFilled(((FragmentRequestAccessBinding) viewBinding).requestAccessEdtEmail.getInputView())) {
                    RequestAccessViewModel viewModel = (RequestAccessViewModel) fragment.viewModel.getValue();
                    ViewBinding viewBinding2 = fragment.binding;
                    jb1.e(viewBinding2);
                    String text = ((FragmentRequestAccessBinding) viewBinding2).requestAccessEdtEmail.getText();
                    String email = text.trim();
                    jb1.h(email, "email");
                    // The sender gets the view model and the trimmed email, and jb1.o receives it
                    // with the scope from d_2.B.
                    jb1.o(com.bumptech.glide.d_2.B(viewModel), null, 0, new RequestAccessSender(viewModel, email, null), 3);
                }
                return;
            }

            default: {
                int unusedFlag = RequestAccessFragment.UNUSED_FLAG;
                RequestAccessFragment fragment = (RequestAccessFragment) owner;
                jb1.h(fragment, "this$0");
                Navigator navigator = AppHelpers.navigator;
                // The page title comes from a string resource, so it follows the device language,
                // while the link is fixed.
                Navigator.openUrl(fragment.requireContext(), "https://www.vendor.example/eula.html", fragment.getString(StringRes.term_and_conditions));
                return;
            }
        }
    }
}
