/*
 * Holds the nine views of the staff task listing layout as final fields, so the fragment reaches
 * them without repeated lookups. It does no inflation or lookup itself: the caller finds each view
 * and passes them to the constructor in field order. getRoot returns the RelativeLayout at the top
 * of the tree.
 */
package o8;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of fragment_report_listing (the staff task listing); TaskListingFragment binds it. */
public final class ReportListingBinding implements q7.a_2 {
    public final RelativeLayout rootView;
    public final FrameLayout flResponsivePerson;
    public final CustomClickTextView btnLogOut;
    public final ImageView ivMore;
    public final CircularImageView ivProfile;
    public final RecyclerView rvListing;
    public final CustomTextView tvRoom;
    public final CustomTextView tvStaff;
    public final CustomTextView tvWorkingTime;

    /**
     * Arguments are stored as given and nothing is checked, so a null argument surfaces only when
     * that field is used.
     */
    public ReportListingBinding(RelativeLayout rootView, FrameLayout flResponsivePerson, CustomClickTextView btnLogOut,
                                ImageView ivMore, CircularImageView ivProfile, RecyclerView rvListing,
                                CustomTextView tvRoom, CustomTextView tvStaff, CustomTextView tvWorkingTime) {
        this.rootView = rootView;
        this.flResponsivePerson = flResponsivePerson;
        this.btnLogOut = btnLogOut;
        this.ivMore = ivMore;
        this.ivProfile = ivProfile;
        this.rvListing = rvListing;
        this.tvRoom = tvRoom;
        this.tvStaff = tvStaff;
        this.tvWorkingTime = tvWorkingTime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
