/*
 * Groups the views of the daily detail layout: a root, child, header and info rows, a room
 * spinner, two horizontal and two vertical scroll views, plus a caller-chosen int. Like the
 * attendance report binding, it neither inflates nor looks up views, and the constructor stores
 * everything it is passed.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.view.dailyinfoviews.DailyHorizontalScrollView;
import au.com.dortelio.ui.view.dailyinfoviews.DailyScrollView;

/** DailyInfoView's own layout (view_daily_detail); kind is the caller's layout number, kept as given. */
public final class ViewDailyDetailBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout viewDailyDetailLlChild;
    public final LinearLayout viewDailyDetailLlHeader;
    public final LinearLayout viewDailyDetailLlInfo;
    public final Spinner viewDailyDetailSpnRoom;
    public final DailyHorizontalScrollView viewDailyHsvHeader;
    public final DailyHorizontalScrollView viewDailyHsvInfo;
    public final DailyScrollView viewDailySvChild;
    public final DailyScrollView viewDailySvInfo;
    public final int kind;

    /**
     * Views come before kind. The horizontal scroll views are header then info, and the vertical
     * ones child then info, so mixing up same-typed arguments compiles but swaps their roles.
     */
    public ViewDailyDetailBinding(RelativeLayout root, LinearLayout llChild, LinearLayout llHeader, LinearLayout llInfo,
            Spinner spnRoom, DailyHorizontalScrollView hsvHeader, DailyHorizontalScrollView hsvInfo,
            DailyScrollView svChild, DailyScrollView svInfo, int kind) {
        this.root = root;
        this.viewDailyDetailLlChild = llChild;
        this.viewDailyDetailLlHeader = llHeader;
        this.viewDailyDetailLlInfo = llInfo;
        this.viewDailyDetailSpnRoom = spnRoom;
        this.viewDailyHsvHeader = hsvHeader;
        this.viewDailyHsvInfo = hsvInfo;
        this.viewDailySvChild = svChild;
        this.viewDailySvInfo = svInfo;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
