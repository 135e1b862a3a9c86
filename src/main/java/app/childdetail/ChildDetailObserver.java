package app.childdetail;

import androidx.lifecycle.Observer;

import au.com.dortelio.domain.model.ChildDetailV2Model;

import me.AppUtils;

import model.OptionalFieldsModel;

/**
 * The child detail screen's observers: 0 the day pages' loading (shared view model), 1 the state
 * of the child's reload (loading, error message; a reloaded day updates the header as a page's
 * does), 2 a new profile picture was uploaded: the picture is shown again.
 */
public final class ChildDetailObserver implements Observer<Object> {
    public final ChildDetailFragment fragment;
    public final int kind;

    public ChildDetailObserver(ChildDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                if (Boolean.TRUE.equals(value)) {
                    fragment.showLoading();
                } else {
                    fragment.hideLoading();
                }
                return;
            case 1: {
                OptionalFieldsModel state = (OptionalFieldsModel) value;
                // The first flag is the loading state; an error carries its message.
                if (state.isSuccess) {
                    fragment.showLoading();
                    return;
                }
                fragment.hideLoading();
                if (state.message != null && state.message.length() != 0) {
                    fragment.showMessage(state.message);
                } else if (state.data instanceof ChildDetailV2Model) {
                    new app.ui.callbacks.DispatchLambda(22, fragment).invoke(state.data);
                }
                return;
            }
            case 2:
                if (fragment.user != null && fragment.binding != null) {
                    AppUtils.loadThumbnail(fragment.requireBaseActivity(), ChildDetailFragment.requireBinding(fragment).imvProfile,
                            fragment.user.id, "children", true);
                }
                return;
            default:
        }
    }
}
