package au.com.dortelio.ui.contact;

import au.com.dortelio.ui.base.BaseActivity;

import databinding.ActivityContactBinding;

import me.SessionHolder;

/**
 * The contact screen the settings open: the centre to contact, under the toolbar. It sends no
 * request, so it takes no view model (ContactViewModel stays only where the view-model factory
 * builds it).
 */
public final class ContactActivity extends BaseActivity<ActivityContactBinding> {
    @Override
    public ActivityContactBinding inflateBinding() {
        return ActivityContactBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        getBinding().contactTvMessage.setText(SessionHolder.getCentreName());
    }
}
