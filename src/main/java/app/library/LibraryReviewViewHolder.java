/*
 * Holds the name, date and review text views of one review row, taken from a ChildNotesBinding
 * whose root view becomes the item view. Each view is passed to jb1.g with its field name before
 * being stored.
 */
package app.library;

import androidx.recyclerview.widget.o_2;

import app.databinding.ChildNotesBinding;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

public final class LibraryReviewViewHolder extends o_2 {
    public final CustomTextView tvName;
    public final CustomTextView tvDate;
    public final CustomTextView tvReview;

    public LibraryReviewViewHolder(final ChildNotesBinding childNotesBinding) {
        super(childNotesBinding.rootView);
        final CustomTextView name = childNotesBinding.itemLibraryReviewTvName;
        jb1.g(name, "itemLibraryReviewTvName");
        this.tvName = name;
        final CustomTextView date = childNotesBinding.itemLibraryReviewTvDate;
        jb1.g(date, "itemLibraryReviewTvDate");
        this.tvDate = date;
        final CustomTextView review = childNotesBinding.itemLibraryReviewTvReview;
        jb1.g(review, "itemLibraryReviewTvReview");
        this.tvReview = review;
    }
}
