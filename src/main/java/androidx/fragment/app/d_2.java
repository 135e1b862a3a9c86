package androidx.fragment.app;

import android.widget.MediaController;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.childdetail.ChildDetailFragment;
import app.obtarex.ObtaRexLoader;
import app.pin.PinFragment;
import app.timesheet.TimeSheetDatesLoader;
import app.ui.listing.TaskListingFragment;

import au.com.dortelio.ui.lanlenix.add.AddSellItemActivity;
import au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsActivity;
import au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsViewModel;
import au.com.dortelio.ui.obtarex.ObtaRexActivity;
import au.com.dortelio.ui.obtarex.ObtaRexViewModel;
import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;
import au.com.dortelio.ui.splash.SplashActivity;

import com.google.android.gms.internal.ads.jb1;

/**
 * Minified lambda class: the Runnables the screens post to a handler or a view. The case number
 * picks the lambda body; target is what the lambda captured.
 */
public final class d_2 implements Runnable {

    private final int kind;
    private final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14: { // AddSellItemActivity.scrollToEnd: show the last media row
                AddSellItemActivity activity = (AddSellItemActivity) target;
                RecyclerView list = activity.getBinding().itemAddSellItemRvMedia;
                RecyclerView.Adapter adapter = list.getAdapter();
                if (adapter != null && adapter.getItemCount() > 0) {
                    list.smoothScrollToPosition(adapter.getItemCount() - 1);
                }
                return;
            }
            case 16: { // ChildDetailFragment.initPager: attach the day pages, today (page 20) first
                ChildDetailFragment fragment = (ChildDetailFragment) target;
                ViewPager2 pager = ChildDetailFragment.requireBinding(fragment).viewpager;
                pager.setAdapter(fragment.pagerAdapter);
                pager.setCurrentItem(20, false);
                return;
            }
            case 18: { // MyWeeklyTimeSheetsActivity.initData: load the selectable weeks
                MyWeeklyTimeSheetsActivity activity = (MyWeeklyTimeSheetsActivity) target;
                MyWeeklyTimeSheetsViewModel viewModel = (MyWeeklyTimeSheetsViewModel) activity.viewModelProvider.getValue();
                jb1.o(com.bumptech.glide.d_2.B(viewModel), null, 0, new TimeSheetDatesLoader(viewModel), 3);
                return;
            }
            case 19: // PinFragment's 5-minute timer: refresh the responsive person list
                ((PinFragment) target).refreshResponsiveFragment();
                return;
            case 20: // PreviewActivity: show the video controls once playback has started
                ((MediaController) target).show();
                return;
            case 21: // PublicModeHomeFragment's 5-minute timer: fetch the home records again
                PublicModeHomeFragment.fetchHomeRecords((PublicModeHomeFragment) target);
                return;
            case 22: // TaskListingFragment's refresh timer: load the listing again
                ((TaskListingFragment) target).loadData();
                return;
            case 24: // SplashActivity.showFallbackSplash: route on after the logo has shown
                ((SplashActivity) target).checkSession();
                return;
            case 25: { // ObtaRexActivity.initData: load the selectable dates
                ObtaRexActivity activity = (ObtaRexActivity) target;
                ObtaRexViewModel viewModel = (ObtaRexViewModel) activity.viewModel.getValue();
                jb1.o(com.bumptech.glide.d_2.B(viewModel), null, 0, new ObtaRexLoader(viewModel, null), 3);
                return;
            }
            default:
                throw new IllegalStateException("No runnable lambda " + kind);
        }
    }
}
