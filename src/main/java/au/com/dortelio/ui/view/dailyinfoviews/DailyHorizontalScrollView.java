/*
 * Lets one horizontal scroll view drive another: the partner is set through setRelatedScrollView,
 * and every scroll change of this view is copied to it.
 */
package au.com.dortelio.ui.view.dailyinfoviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public final class DailyHorizontalScrollView extends HorizontalScrollView {

	public DailyHorizontalScrollView relatedScrollView;

	public DailyHorizontalScrollView(Context context) {
		super(context);
	}

	// Mirrors the horizontal scroll position onto the linked view.
	@Override
	public final void onScrollChanged(int newX, int newY, int oldX, int oldY) {
		super.onScrollChanged(newX, newY, oldX, oldY);
		DailyHorizontalScrollView related = this.relatedScrollView;
		if(related != null) {
			// The vertical offset is forced to 0. If two views point at each other, the echoed
			// call stops because scrolling to the current position raises no further scroll
			// change.
			related.scrollTo(newX, 0);
		}
	}

	public final void setRelatedScrollView(DailyHorizontalScrollView relatedScrollView) {
		this.relatedScrollView = relatedScrollView;
	}

	public DailyHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, ((AttributeSet)attrs));
	}

	public DailyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, ((AttributeSet)attrs), defStyleAttr);
	}
}
