package app.listboard;

import app.login.LoginFragment;
import app.ui.base.ErrorStateObserver;

import au.com.dortelio.domain.model.UserModel;

/** The sign-in request's state: a signed-in user is routed on by the hosting activity. */
public final class LoginObserver extends ErrorStateObserver {
    private final LoginFragment fragment;

    public LoginObserver(LoginFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public void onGenericError(Object data) {
        super.onGenericError(data);
        fragment.getBaseActivity().routeUser((UserModel) data);
    }
}
