/*
 * Screen actions that ErrorStateObserver drives; BaseFragment implements each one by forwarding to
 * its host activity.
 */
package app.ui.base;

public interface BaseView {
    void forceLogout();
    void hideLoading();
    void showLoading();
    void showConfigError();
    void showMessage(String message);
    void showNetworkError();
    void showToast(int messageId);
}
