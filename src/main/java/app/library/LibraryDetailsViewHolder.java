/*
 * Holds the views of one library book row, taken from a ChildFilterDialogBinding whose root
 * becomes the item view. The constructor wires the borrow and like buttons to
 * LibraryItemClickListener instances. These share this holder and the owning MixedContentAdapter,
 * so a tap reads the row's model from that adapter.
 */
package app.library;

import androidx.recyclerview.widget.o_2;

import app.norrotia.MixedContentAdapter;
import app.databinding.ChildFilterDialogBinding;

import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import com.google.android.gms.internal.ads.jb1;

public final class LibraryDetailsViewHolder extends o_2 {
    public final ScalingImageView imvThumb;
    public final CustomTextView tvTitle;
    public final CustomTextView tvAuthor;
    public final CustomTextView tvDescription;
    public final CustomTextView btnBorrow;
    public final CustomTextView lbReviews;
    public final CustomImageButton btnLike;
    public final CustomTextView tvLike;

    public LibraryDetailsViewHolder(final MixedContentAdapter mixedContentAdapter, final ChildFilterDialogBinding childFilterDialogBinding) {
        super(childFilterDialogBinding.getRoot());
        final ScalingImageView thumb = (ScalingImageView)childFilterDialogBinding.itemLibraryDetailsImvThumb;
        // Each view is cast to its custom type and passed to jb1.g with its binding field name,
        // and only then stored.
        jb1.g(thumb, "itemLibraryDetailsImvThumb");
        this.imvThumb = thumb;
        final CustomTextView title = (CustomTextView)childFilterDialogBinding.itemLibraryDetailsTvTitle;
        jb1.g(title, "itemLibraryDetailsTvTitle");
        this.tvTitle = title;
        final CustomTextView author = (CustomTextView)childFilterDialogBinding.itemLibraryDetailsTvAuthor;
        jb1.g(author, "itemLibraryDetailsTvAuthor");
        this.tvAuthor = author;
        final CustomTextView description = (CustomTextView)childFilterDialogBinding.itemLibraryDetailsTvDes;
        jb1.g(description, "itemLibraryDetailsTvDes");
        this.tvDescription = description;
        final CustomTextView borrow = (CustomTextView)childFilterDialogBinding.itemLibraryDetailBtnBorrow;
        jb1.g(borrow, "itemLibraryDetailBtnBorrow");
        this.btnBorrow = borrow;
        final CustomTextView reviews = (CustomTextView)childFilterDialogBinding.itemLibraryDetailLbReviews;
        jb1.g(reviews, "itemLibraryDetailLbReviews");
        this.lbReviews = reviews;
        final CustomImageButton like = (CustomImageButton)childFilterDialogBinding.itemLibraryDetailBtnLike;
        jb1.g(like, "itemLibraryDetailBtnLike");
        this.btnLike = like;
        final CustomTextView likeCount = (CustomTextView)childFilterDialogBinding.itemLibraryDetailTvLike;
        jb1.g(likeCount, "itemLibraryDetailTvLike");
        this.tvLike = likeCount;
        // Borrow taps use listener type 0 and like taps use type 1. Both listeners read the same
        // adapter and holder, so the adapter passed in must be the one that owns this row.
        this.btnBorrow.setOnClickListener(new LibraryItemClickListener(mixedContentAdapter, this, 0));
        this.btnLike.setOnClickListener(new LibraryItemClickListener(mixedContentAdapter, this, 1));
    }
}
