package indicator;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Attaches a dots indicator to a pager (kind 1: the media pager). */
public final class IndicatorAttacher {
    public final int kind;

    public IndicatorAttacher(int kind) {
        this.kind = kind;
    }

    public void attachTo(DotsIndicator indicator, ViewPager pager) {
        indicator.setViewPager(pager);
    }
}
