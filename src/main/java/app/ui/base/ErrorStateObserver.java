/*
 * Observer of OptionalFieldsModel states that turns failures into actions on a BaseView. onChanged
 * ignores values whose isError is set. Otherwise it picks one handler, checked in order:
 * isSuccess, then code, then a non-empty message, then data.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import app.injection.StringRes;

import com.google.android.gms.internal.ads.jb1;

import model.OptionalFieldsModel;

public abstract class ErrorStateObserver implements Observer {
    public final BaseView view;

    public ErrorStateObserver(BaseView baseView) {
        jb1.h(baseView, "view");
        this.view = baseView;
    }

    /**
     * For example, isError false, isSuccess false, code null and an empty message reach
     * onGenericError with data.
     */
    @Override
    public final void onChanged(Object value) {
        OptionalFieldsModel optionalFieldsModel = (OptionalFieldsModel) value;
        jb1.h(optionalFieldsModel, "value");
        if (!optionalFieldsModel.isError) {
            if (optionalFieldsModel.isSuccess) {
                onNetworkError();
                return;
            }
            Integer code = optionalFieldsModel.code;
            if (code != null) {
                onErrorCode(code.intValue());
                return;
            }
            String message = optionalFieldsModel.message;
            if (message == null || message.length() == 0) {
                onGenericError(optionalFieldsModel.data);
            } else {
                onErrorMessage(message);
            }
        }
    }

    /**
     * Hides loading and toasts the id first. invalid_user then forces logout and
     * msg_config_load_fails shows the config error, while any other id stops after the toast.
     */
    public void onErrorCode(int messageId) {
        this.view.hideLoading();
        this.view.showToast(messageId);
        if (messageId == StringRes.invalid_user) {
            this.view.forceLogout();
        } else if (messageId == StringRes.msg_config_load_fails) {
            this.view.showConfigError();
        }
    }

    public void onErrorMessage(String message) {
        jb1.h(message, "message");
        this.view.hideLoading();
        this.view.showMessage(message);
    }

    public void onGenericError(Object data) {
        this.view.hideLoading();
    }

    /**
     * Unlike the other handlers, it leaves loading as it is.
     */
    public void onNetworkError() {
        this.view.showNetworkError();
    }
}
