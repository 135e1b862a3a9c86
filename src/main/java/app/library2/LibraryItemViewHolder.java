/*
 * Holds the status, title, description, thumbnail and likes views of one library row for a
 * MultiTypeAdapter, and wires its two click targets. A tap on the whole row reports an item tap
 * (LibraryItemClickListener type 0). A tap on the likes view toggles the user's like (type 1).
 */
package app.library2;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import com.google.android.gms.internal.ads.jb1;

import databinding.AdminItemBinding;

import app.listboard.MultiTypeAdapter;

public final class LibraryItemViewHolder extends o_2 {

    public final CustomTextView statusView;
    public final CustomTextView titleView;
    public final CustomTextView descriptionView;
    public final ScalingImageView thumbView;
    public final CustomClickTextView likesView;

    public LibraryItemViewHolder(MultiTypeAdapter adapter, AdminItemBinding binding) {
        super(binding.getRoot());
        CustomTextView statusView = (CustomTextView) binding.tvStatus;
        jb1.g(statusView, "tvStatus");
        this.statusView = statusView;
        CustomTextView titleView = (CustomTextView) binding.tvTitle;
        jb1.g(titleView, "tvTitle");
        this.titleView = titleView;
        CustomTextView descriptionView = binding.tvDes;
        jb1.g(descriptionView, "tvDes");
        this.descriptionView = descriptionView;
        ScalingImageView thumbView = (ScalingImageView) binding.imvThumb;
        jb1.g(thumbView, "imvThumb");
        this.thumbView = thumbView;
        CustomClickTextView likesView = (CustomClickTextView) binding.tvLikes;
        jb1.g(likesView, "tvLikes");
        this.likesView = likesView;
        // Two separate listener instances are needed because the type fixed at construction picks
        // the branch. The likes view has its own listener, so taps on it are handled there and do
        // not also fire the row's listener.
        binding.getRoot().setOnClickListener(new LibraryItemClickListener(adapter, this, 0));
        likesView.setOnClickListener(new LibraryItemClickListener(adapter, this, 1));
    }
}
