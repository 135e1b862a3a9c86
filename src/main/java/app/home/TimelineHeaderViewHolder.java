/*
 * Header holder for the timeline list: holds the header text and the container that the adapter
 * hides, and sets the header's trailing expand or collapse arrow from the holder's expanded field.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;

import au.com.dortelio.ui.view.CustomTextView;

import app.injection.DrawableRes;
import app.ui.viewholder.ExpandableViewHolder;

public final class TimelineHeaderViewHolder extends ExpandableViewHolder {

    public CustomTextView headerView;
    public LinearLayout container;

    public TimelineHeaderViewHolder(View view) {
        super(view);
    }

    @Override
    public final void setExpanded(boolean isExpanded) {
        this.headerView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                this.expanded ? DrawableRes.ic_expand_less : DrawableRes.ic_expand_more,
                0);
    }
}
