/*
 * Groups a media pager and its dots indicator under a LinearLayout root. There is no inflate or
 * bind, so whoever constructs it must already hold all three views; getRoot returns that root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import au.com.dortelio.ui.view.AutoHeightViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Binding of layout_pager_media_view.xml: the media pager and its page dots. */
public final class PagerMediaBinding implements q7.a_2 {
    public final LinearLayout rootView;
    public final AutoHeightViewPager mediaPager;
    public final DotsIndicator indicator;

    public PagerMediaBinding(LinearLayout rootView, AutoHeightViewPager mediaPager, DotsIndicator indicator) {
        this.rootView = rootView;
        this.mediaPager = mediaPager;
        this.indicator = indicator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
