/*
 * Shows a swipeable pager of media items built from one comma-separated URL string, with a dots
 * indicator that appears only when there is more than one item. Every constructor inflates the
 * layout and fills the binding straight away, so setMedia can rely on both views being present.
 * setMedia splits the string, drops trailing empty entries, and hands the remaining entries to a
 * MediaPagerAdapter.
 */
package au.com.dortelio.ui.view.pagermediaview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import au.com.dortelio.ui.view.AutoHeightViewPager;

import indicator.IndicatorAttacher;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.jb1;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;


import text.StringUtils;

import media.MediaPagerAdapter;
import listeners.ItemClickListener;

import au.com.dortelio.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import databinding.PagerMediaBinding;

import util.JsonUtils;

import views.ViewFinder;

public final class PagerMediaView extends LinearLayout {
    public PagerMediaBinding binding;

    public PagerMediaView(Context context) {
        super(context);
        jb1.h(context, "context");
        inflateViews();
    }

    /**
     * Returns the binding set by inflateViews, which each constructor calls before any other
     * method can run.
     */
    private final PagerMediaBinding getBinding() {
        PagerMediaBinding pagerMediaBinding = this.binding;
        jb1.e(pagerMediaBinding);
        return pagerMediaBinding;
    }

    public final void inflateViews() {
        // The layout is inflated without being attached and is then added explicitly as a child of
        // this view.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_pager_media_view, this, false);
        addView(inflate);
        // viewId is updated before each lookup, so the exception below names whichever view was
        // missing first.
        int viewId = R.id.view_media_pager;
        AutoHeightViewPager autoHeightViewPager = (AutoHeightViewPager) ViewFinder.findChildViewById(viewId, inflate);
        if (autoHeightViewPager != null) {
            viewId = R.id.view_pager_indicator;
            DotsIndicator dotsIndicator = (DotsIndicator) ViewFinder.findChildViewById(viewId, inflate);
            if (dotsIndicator != null) {
                this.binding = new PagerMediaBinding((LinearLayout) inflate, autoHeightViewPager, dotsIndicator);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    public final void setMedia(String str, ItemClickListener itemClickListener) {
        jb1.h(str, "mediaUrl");
        jb1.h(itemClickListener, "onViewClick");
        // An empty string returns early, leaving the pager and indicator visibility as they were.
        if (!(str.length() > 0)) {
            return;
        }
        getBinding().mediaPager.setVisibility(0);
        Pattern pattern = Pattern.compile(",");
        jb1.g(pattern, "compile(pattern)");
        StringUtils.checkLimit(0);
        Matcher matcher = pattern.matcher(str);
        List list;
        // With no comma, the whole string becomes the only source for the list. Otherwise
        // JsonUtils collects each segment between commas and then the text after the last comma.
        if (!matcher.find()) {
            list = in0.A(str.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            int start = 0;
            do {
                start = JsonUtils.addSegment(matcher, str, start, parts);
            } while (matcher.find());
            JsonUtils.addTail(str, start, parts);
            list = parts;
        }
        // Drop trailing empty entries
        List trimmed = java.util.Collections.emptyList();
        if (!list.isEmpty()) {
            // Walking backwards, the first non-empty entry sets the cut. If the split gives [a, b,
            // "", ""], previous() returns the two blanks and then b at index 1, nextIndex() is 1,
            // and take keeps 2 items. If every entry is empty, trimmed stays the empty list.
            ListIterator iterator = list.listIterator(list.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    trimmed = kotlin.collections.CollectionsKt.take((Iterable) list, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        String[] strArr = (String[]) ((Collection) trimmed).toArray(new String[0]);
        ViewPager viewPager = getBinding().mediaPager;
        Context context = getContext();
        jb1.g(context, "getContext(...)");
        viewPager.setAdapter(new MediaPagerAdapter(context, strArr, itemClickListener));
        // Visibility 0 is VISIBLE and 8 is GONE. The indicator is attached and shown only for two
        // or more items, so a single image shows no dots.
        if (strArr.length > 1) {
            DotsIndicator dotsIndicator = getBinding().indicator;
            AutoHeightViewPager viewPager2 = getBinding().mediaPager;
            jb1.g(viewPager2, "viewMediaPager");
            dotsIndicator.getClass();
            new IndicatorAttacher(1).attachTo(dotsIndicator, viewPager2);
            getBinding().indicator.setVisibility(0);
            return;
        }
        getBinding().indicator.setVisibility(8);
    }

    public PagerMediaView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        jb1.h(context, "context");
        inflateViews();
    }

    public PagerMediaView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        jb1.h(context, "context");
        inflateViews();
    }
}
