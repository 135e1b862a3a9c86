/*
 * Weekly timesheets screen. It inflates its binding and sets the toolbar title and back icon,
 * hiding the right button. initData shows the network error state and posts a runnable to the root
 * view. initViews observes the view model's event flow. The view model comes from ViewModelLazy,
 * so within this class it is first created when initViews reads it.
 */
package au.com.dortelio.ui.myweeklytimesheets;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomTextView;

import androidx.viewbinding.ViewBinding;

import callbacks.ActivityProducer;
import callbacks.ExtrasProducer;

import databinding.MyWeeklyTimeSheetsBinding;

import livedata.Checks;

import reflect.ReflectionFactory;

import app.injection.DrawableRes;
import app.injection.StringRes;

import app.timesheet.ResultCallback;

public final class MyWeeklyTimeSheetsActivity extends Hilt_MyWeeklyTimeSheetsActivity<MyWeeklyTimeSheetsBinding> {

    public final static int REQUEST_CODE = 0;
    public final ViewModelLazy viewModelProvider;

    /**
     * ViewModelLazy takes the store producer before the factory producer, which is why
     * storeProducer is passed second and factoryProducer third. The view model is built on the
     * first getValue call and cached after that.
     */
    public MyWeeklyTimeSheetsActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 6);
        ActivityProducer storeProducer = new ActivityProducer(this, 7);
        ExtrasProducer extrasProducer = new ExtrasProducer(this, 3);
        ViewModelLazy viewModelProvider = new ViewModelLazy(ReflectionFactory.classOf(MyWeeklyTimeSheetsViewModel.class), storeProducer, factoryProducer, extrasProducer);
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final ViewBinding inflateBinding() {
        return MyWeeklyTimeSheetsBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupToolbar() {
        // Runs first so that the title, icon and visibility set below are applied on top of the
        // base toolbar setup.
        super.setupToolbar();
        ((CustomTextView) getToolbarBinding().titleText).setText(StringRes.my_weekly_timesheets);
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(DrawableRes.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(View.GONE);

    }

    @Override
    public final void initData() {
        // showNetworkError runs at once. The d_2 runnable is queued with View.post, so it runs on
        // the UI thread after initData has returned.
        showNetworkError();
        ((MyWeeklyTimeSheetsBinding)getBinding()).root
                .post(new androidx.fragment.app.d_2(18, this));
    }

    @Override
    public final void initViews() {
        // This activity is the lifecycle owner, so results reach ResultCallback only while the
        // screen is active, and the observer is dropped when the activity is destroyed.
        Checks.asLiveData(((MyWeeklyTimeSheetsViewModel)this.viewModelProvider.getValue())
                .eventState).observe(this, new ResultCallback(this));
    }


}
