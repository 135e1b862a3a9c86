/*
 * Shows staff time sheets as a pager of date tabs, with a toolbar button that flips a sort order.
 * initViews observes the view model's staffState through a ResultCallback, and initData posts a
 * runnable to the root view so it runs after the current main-thread work. The sort order lives in
 * the static sortMode, shared by every instance, and each flip is announced by a local broadcast.
 */
package au.com.dortelio.ui.obtarex;

import callbacks.ActivityExtrasProducer;
import callbacks.ActivityProducer;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;

import app.injection.DrawableRes;
import app.injection.StringRes;

import app.state.TypedHolder;

import app.timesheet.ResultCallback;

import au.com.dortelio.ui.view.CustomTextView;

import checks.Checks;

import databinding.ActivityStaffTimeSheetsBinding;

import androidx.viewbinding.ViewBinding;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import app.norrotia.ContentPagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import java.util.Set;

import reflect.ReflectionFactory;

public final class ObtaRexActivity
        extends Hilt_ObtaRexActivity<ActivityStaffTimeSheetsBinding> {

    public final ViewModelLazy viewModel
            = new ViewModelLazy(
            ReflectionFactory.getOrCreateKotlinClass(
                    ObtaRexViewModel.class
            ),
            new ActivityProducer(this, 29),
            new ActivityProducer(this, 28),
            new ActivityExtrasProducer(this, 14)
    );

    /**
     * 1 selects the alphabetical icon and any other value the numeric one; being static, it keeps
     * its value across instances while the process lives.
     */
    public static int sortMode;
    @Override
    public final ViewBinding inflateBinding() {
        return ActivityStaffTimeSheetsBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        Checks.asLiveData(((ObtaRexViewModel) viewModel.getValue()).staffState)
                .observe(this, new ResultCallback(this));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((CustomTextView) getToolbarBinding().titleText).setText(StringRes.staff_time_sheets);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(DrawableRes.ic_action_back);
        final int asc = ObtaRexActivity.sortMode == 1 ? DrawableRes.ic_action_sort_alphabet : DrawableRes.ic_action_sort_num;
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(asc);
    }

    @Override
    public final void initData() {
        ((ActivityStaffTimeSheetsBinding) getBinding()).rootView.post(new androidx.fragment.app.d_2(25, this));
    }

    @Override
    public final void showConnectionError() {
        int desc = 0;
        final AppCompatImageButton toolbarRightBtn = (AppCompatImageButton) getToolbarBinding().rightButton;
        // This compares sortMode with 1, and desc is then overwritten with an icon. Example:
        // sortMode 0 becomes 1 with the alphabet icon, which matches what setupToolbar shows for
        // 1.
        if (ObtaRexActivity.sortMode == (desc = 1)) {
            ObtaRexActivity.sortMode = 0;
            desc = DrawableRes.ic_action_sort_num;
        } else {
            ObtaRexActivity.sortMode = 1;
            desc = DrawableRes.ic_action_sort_alphabet;
        }
        toolbarRightBtn.setImageResource(desc);

        // The intent carries only the action and no extras; it reaches receivers registered with
        // LocalBroadcastManager in this process.
        Intent intent = new Intent("intent_staff_time_sheet_sort");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The selectable dates (staffState, built by ObtaRexLoader): one tab and one ObtaRexFragment
     * page per date, opened on today's page, which follows the 370 past days.
     */
    public final void showDates(Object data) {
        // Anything other than a List yields an empty list, so the adapter gets no pages instead of
        // a cast failure.
        List dates = data instanceof List ? (List) data : new ArrayList();
        ContentPagerAdapter adapter = new ContentPagerAdapter(getSupportFragmentManager(), getLifecycle(), dates, 4);
        ActivityStaffTimeSheetsBinding binding = (ActivityStaffTimeSheetsBinding) getBinding();
        binding.viewPager.setAdapter(adapter);
        // attach() requires the pager to already have an adapter, which is why it follows
        // setAdapter; tab titles come from the adapter's page titles.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
        // Passing false jumps straight to index 370 without a smooth scroll through the earlier
        // pages.
        binding.viewPager.setCurrentItem(370, false);
    }


}
