/*
 * Holds the title and divider views of a document group header and shows whether the group is
 * expanded as an icon at the title's end. The holder is its own row's click listener.
 */
package app.checklist;

import android.view.View;

import app.ui.viewholder.ExpandableViewHolder;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

/** Group header of the document list (ChecklistAdapter mode 1, header_document): title with an expand arrow. */
public final class DocumentHeaderHolder extends ExpandableViewHolder {
    public final CustomTextView titleView;
    public final View divider;

    public DocumentHeaderHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.header_document_tv_title);
        this.divider = view.findViewById(R.id.header_document_divider);
        view.setOnClickListener(this);
    }

    @Override
    public final void setExpanded(boolean expanded) {
        // The icon follows the base class's expanded field: expanded shows ic_expand_less and
        // collapsed shows ic_expand_more.
        int resId = this.expanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more;
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }
}
