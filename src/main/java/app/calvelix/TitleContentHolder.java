/*
 * Holds the title and content text views of one list row bound from a TitleContentBinding, and
 * sends taps anywhere on the row to a MultiClickListener built from the fragment and this holder.
 */
package app.calvelix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.post.feedback.RoomFragment;
import app.ui.clicks2.MultiClickListener;

import au.com.dortelio.ui.view.CustomTextView;

import databinding.TitleContentBinding;

public final class TitleContentHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE =  0;

    public final CustomTextView titleView;

    public final CustomTextView contentView;

    public TitleContentHolder(
            final RoomFragment roomFragment,
            final TitleContentBinding binding
    ) {
        super(binding.root);

        View container = binding.root;
        CustomTextView titleView = binding.tvTitle;
        this.titleView = titleView;
        CustomTextView contentView = binding.tvContent;
        this.contentView = contentView;
        // The listener receives the constant 23, the fragment and this holder, so it can read the
        // row's views when the row is tapped.
        container.setOnClickListener(new MultiClickListener(23, roomFragment, this));
    }
}
