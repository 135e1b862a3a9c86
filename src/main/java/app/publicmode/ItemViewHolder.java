/*
 * Caches one list row's child views from a MarketCommentBinding so the adapter can fill them
 * without further lookups, and wires the row's click handling at construction.
 */
package app.publicmode;

import android.widget.CheckBox;
import android.widget.RelativeLayout;

import app.talletra.TalleTraAdapter;
import app.ui.clicks2.MultiClickListener;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import databinding.MarketCommentBinding;

/**
 * Row holder for TalleTraAdapter. It maps the binding's title, content, action and primary
 * views to the name, parent, checkbox and avatar fields.
 */
public final class ItemViewHolder extends androidx.recyclerview.widget.o_2 {
    public final CustomClickTextView nameView;
    public final CustomClickTextView parentView;
    public final CheckBox checkBox;
    public final CircularImageView avatarView;

    public ItemViewHolder(TalleTraAdapter talleTraAdapter, MarketCommentBinding marketCommentBinding) {
        // The binding's root RelativeLayout becomes the holder's item view.
        super((RelativeLayout) marketCommentBinding.root);
        this.nameView = (CustomClickTextView) marketCommentBinding.titleView;
        this.parentView = (CustomClickTextView) marketCommentBinding.contentView;
        this.checkBox = (CheckBox) marketCommentBinding.actionView;
        // The secondary RelativeLayout gets a MultiClickListener built with 11, the adapter and
        // this holder.
        this.avatarView = (CircularImageView) marketCommentBinding.primaryView;
        ((RelativeLayout) marketCommentBinding.secondaryView).setOnClickListener(new MultiClickListener(11, talleTraAdapter, this));
    }
}
