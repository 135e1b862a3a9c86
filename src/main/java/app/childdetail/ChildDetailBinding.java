/*
 * Binds the child detail layout. inflate inflates it, and bind looks up thirteen views by id and
 * passes them to the constructor with the root. The constructor stores the fourteen views and
 * stores seven of them a second time under other names, so two fields hold the same view object.
 * getRoot returns the root LinearLayout.
 */
package app.childdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout fragment_child_details: the views the code looks up. */
public final class ChildDetailBinding implements ViewBinding {
    /**
     * The layout's root. bind casts it to LinearLayout, so a different root type throws
     * ClassCastException there.
     */
    public final LinearLayout rootView;
    public final ImageView btnEdit;
    public final ImageView imvEmergence;
    public final ImageView imvLeft;
    public final ImageView imvMore;
    public final ImageView imvNoPost;
    public final CircularImageView imvProfile;
    public final ImageView imvRight;
    public final ImageView imvSocial;
    public final ImageView imvTag;
    public final CustomClickTextView tvDob;
    public final CustomClickTextView tvEmergence;
    public final CustomTextView tvTags;
    public final ViewPager2 viewpager;
    /** The names the detail observer (DispatchLambda kind 22) gives these views. */
    public final CustomClickTextView tvDateOfBirth;
    public final ImageView primaryBadge;
    public final ImageView secondaryBadge;
    /**
     * Despite the tv prefix this is an ImageView, the same object as imvTag.
     */
    public final ImageView tvOutcomeLabel;
    public final CustomTextView tvOutcomes;
    /**
     * Also an ImageView, the same object as imvEmergence.
     */
    public final ImageView tvParentsLabel;
    public final CustomClickTextView tvParents;

    /**
     * The arguments must come in the same order as bind's lookups. Swapping two views of the same
     * type would compile but bind the wrong view.
     */
    public ChildDetailBinding(LinearLayout rootView, ImageView btnEdit, ImageView imvEmergence, ImageView imvLeft, ImageView imvMore, ImageView imvNoPost, CircularImageView imvProfile, ImageView imvRight, ImageView imvSocial, ImageView imvTag, CustomClickTextView tvDob, CustomClickTextView tvEmergence, CustomTextView tvTags, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.imvEmergence = imvEmergence;
        this.imvLeft = imvLeft;
        this.imvMore = imvMore;
        this.imvNoPost = imvNoPost;
        this.imvProfile = imvProfile;
        this.imvRight = imvRight;
        this.imvSocial = imvSocial;
        this.imvTag = imvTag;
        this.tvDob = tvDob;
        this.tvEmergence = tvEmergence;
        this.tvTags = tvTags;
        this.viewpager = viewpager;
        // Date of birth, the no-post and social-media badges, the tags (the child's outcomes,
        // with their icon) and the emergency contacts (the parents, with their icon).
        this.tvDateOfBirth = tvDob;
        // Each alias points to its source's view object; no view is copied or created.
        this.primaryBadge = imvNoPost;
        this.secondaryBadge = imvSocial;
        this.tvOutcomeLabel = imvTag;
        this.tvOutcomes = tvTags;
        this.tvParentsLabel = imvEmergence;
        this.tvParents = tvEmergence;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static ChildDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChildDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand only when asked. Either way inflate
        // returns the layout's root, never the parent.
        View root = inflater.inflate(R.layout.fragment_child_details, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing id gives null, and casting null succeeds, so a layout without one of these views
     * leaves that field null instead of failing here.
     */
    public static ChildDetailBinding bind(View rootView) {
        return new ChildDetailBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.btn_edit),
                (ImageView) rootView.findViewById(R.id.imv_emergence),
                (ImageView) rootView.findViewById(R.id.imv_left),
                (ImageView) rootView.findViewById(R.id.imv_more),
                (ImageView) rootView.findViewById(R.id.imv_no_post),
                (CircularImageView) rootView.findViewById(R.id.imv_profile),
                (ImageView) rootView.findViewById(R.id.imv_right),
                (ImageView) rootView.findViewById(R.id.imv_social),
                (ImageView) rootView.findViewById(R.id.imv_tag),
                (CustomClickTextView) rootView.findViewById(R.id.tv_dob),
                (CustomClickTextView) rootView.findViewById(R.id.tv_emergence),
                (CustomTextView) rootView.findViewById(R.id.tv_tags),
                (ViewPager2) rootView.findViewById(R.id.viewpager));
    }
}
