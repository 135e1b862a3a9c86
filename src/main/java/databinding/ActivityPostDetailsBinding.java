/*
 * Holds the views of the activity_post_details layout. inflate loads the layout and adds it to a
 * parent if asked, then bind casts the root and finds ten child views by id. Seven of those views
 * are also exposed under a second field name, and getRecyclerView gives a third way to reach the
 * list. Each pair points at the same object, so a change made through either name shows in both.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.postview.PostView;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

/** Binding of layout activity_post_details: the views the code looks up. */
public final class ActivityPostDetailsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageButton detailsBtnSend;
    public final CustomEditText detailsEdtMessage;
    public final LinearLayout detailsLlInput;
    public final LinearLayout detailsLlMedia;
    public final PostView detailsPostView;
    public final SwipeListView detailsRecyclerView;
    public final CustomClickTextView detailsTvPic;
    public final ImageView postDetailImvLeft;
    public final ImageView postDetailImvRight;
    public final SwipeRefreshLayout postDetailRefresh;
    /** The same views under the names other code reads. */
    public final CustomEditText commentEditText;
    public final LinearLayout commentLayout;
    public final PostView mediaView;
    public final CustomClickTextView mentionCountText;
    public final ImageView entityButton;
    public final ImageView linkButton;
    public final SwipeListView commentRecyclerView;

    /**
     * Parameters are positional, and bind passes them in exactly this order. The two ImageView
     * parameters sit next to each other, as do the two LinearLayout ones, so swapping their order
     * in one place but not the other still compiles and silently exchanges the views.
     */
    public ActivityPostDetailsBinding(RelativeLayout rootView, ImageButton detailsBtnSend, CustomEditText detailsEdtMessage, LinearLayout detailsLlInput, LinearLayout detailsLlMedia, PostView detailsPostView, SwipeListView detailsRecyclerView, CustomClickTextView detailsTvPic, ImageView postDetailImvLeft, ImageView postDetailImvRight, SwipeRefreshLayout postDetailRefresh) {
        this.rootView = rootView;
        this.detailsBtnSend = detailsBtnSend;
        this.detailsEdtMessage = detailsEdtMessage;
        this.detailsLlInput = detailsLlInput;
        this.detailsLlMedia = detailsLlMedia;
        this.detailsPostView = detailsPostView;
        this.detailsRecyclerView = detailsRecyclerView;
        this.detailsTvPic = detailsTvPic;
        this.postDetailImvLeft = postDetailImvLeft;
        this.postDetailImvRight = postDetailImvRight;
        this.postDetailRefresh = postDetailRefresh;
        // The alias fields take the same arguments rather than new lookups, so commentEditText ==
        // detailsEdtMessage holds. detailsBtnSend, detailsLlMedia, postDetailRefresh and rootView
        // have no alias.
        this.commentEditText = detailsEdtMessage;
        this.commentLayout = detailsLlInput;
        this.mediaView = detailsPostView;
        this.mentionCountText = detailsTvPic;
        this.entityButton = postDetailImvLeft;
        this.linkButton = postDetailImvRight;
        this.commentRecyclerView = detailsRecyclerView;
    }

    /**
     * Returns detailsRecyclerView, which is the same object as commentRecyclerView.
     */
    public SwipeListView getRecyclerView() { return detailsRecyclerView; }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityPostDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it directly.
     */
    public static ActivityPostDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_post_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No lookup result is checked. An id absent from the layout leaves its field, and its alias,
     * null, while a view of another type fails the cast with ClassCastException.
     */
    public static ActivityPostDetailsBinding bind(View rootView) {
        return new ActivityPostDetailsBinding((RelativeLayout) rootView,
                (ImageButton) rootView.findViewById(R.id.details_btn_send),
                (CustomEditText) rootView.findViewById(R.id.details_edt_message),
                (LinearLayout) rootView.findViewById(R.id.details_ll_input),
                (LinearLayout) rootView.findViewById(R.id.details_ll_media),
                (PostView) rootView.findViewById(R.id.details_post_view),
                (SwipeListView) rootView.findViewById(R.id.details_recycler_view),
                (CustomClickTextView) rootView.findViewById(R.id.details_tv_pic),
                (ImageView) rootView.findViewById(R.id.post_detail_imv_left),
                (ImageView) rootView.findViewById(R.id.post_detail_imv_right),
                (SwipeRefreshLayout) rootView.findViewById(R.id.post_detail_refresh));
    }
}
