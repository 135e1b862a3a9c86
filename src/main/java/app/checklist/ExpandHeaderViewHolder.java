package app.checklist;

import android.view.View;

import au.com.dortelio.R;
import app.ui.viewholder.ExpandableViewHolder;

import au.com.dortelio.ui.view.CustomTextView;

/**
 * Header row whose title carries an expand or collapse arrow.
 */
public final class ExpandHeaderViewHolder extends ExpandableViewHolder {
    /**
     * Not set by the constructor. It must be assigned before setExpanded runs, which dereferences
     * it.
     */
    public CustomTextView titleView;

    public ExpandHeaderViewHolder(View view) {
        super(view);
        // Tapping the header expands or collapses its group (ExpandableViewHolder.onClick).
        view.setOnClickListener(this);
    }

    // the arrow follows the holder's current expansion state
    @Override
    public final void setExpanded(boolean expanded) {
        int resId = expanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more;
        // The arrow sits in the end slot; the other three slots are cleared with 0.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }
}
