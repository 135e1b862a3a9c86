/*
 * A ScrollView that copies its vertical position to one linked DailyScrollView; DailyInfoView sets
 * that link in both directions.
 */
package au.com.dortelio.ui.view.dailyinfoviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public final class DailyScrollView extends ScrollView {

    public DailyScrollView relatedScrollView;

    public DailyScrollView(Context context) {
        super(context);
    }

    public DailyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DailyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only t is forwarded, with x fixed at 0. The linked view's echo lands at the same offset, so
     * scrollTo triggers no further callback.
     */
    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (relatedScrollView != null) {
            relatedScrollView.scrollTo(0, t);
        }
    }

    public final void setRelatedScrollView(DailyScrollView relatedScrollView) {
        this.relatedScrollView = relatedScrollView;
    }
}
