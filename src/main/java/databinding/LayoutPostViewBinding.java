package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomRadioButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.pagermediaview.PagerMediaView;
import au.com.dortelio.ui.view.thumbmediaview.CustomGridMediaView;
import au.com.dortelio.ui.view.thumbmediaview.ThumbMediaView;

/** Binding of layout_post_view.xml, as PostView.kt binds it. */
public final class LayoutPostViewBinding implements q7.a_2 {
    public final ConstraintLayout rootView;
    public final ImageButton viewPostBtnInfo;
    public final CustomClickTextView viewPostBtnViews;
    public final ImageView viewPostImvAnnouncer;
    public final CircularImageView viewPostImvAvatar;
    public final ImageView viewPostImvCustomProgram;
    public final ImageView viewPostImvDraft;
    public final ImageView viewPostImvOptions;
    public final ImageView viewPostImvPinned;
    public final ImageView viewPostImvPortfolio;
    public final ImageView viewPostImvPrivate;
    public final CustomClickTextView viewPostLbTitle;
    /**
     * bind requires all three media views; removing any of them from the layout makes bind throw.
     */
    public final CustomGridMediaView viewPostLlMediaGrid;
    public final PagerMediaView viewPostLlMediaPager;
    public final ThumbMediaView viewPostLlMediaThumb;
    public final LinearLayout viewPostLlPoll;
    public final LinearLayout viewPostLlPollOther;
    public final LinearLayout viewPostLlPost;
    public final CustomEditText viewPostPollEdtOther;
    public final CustomRadioButton viewPostPollRbOther;
    public final CustomClickTextView viewPostPollTvResult;
    public final RadioGroup viewPostRgPoll;
    public final CustomClickTextView viewPostTvComment;
    public final CustomClickTextView viewPostTvLikes;
    public final CustomTextView viewPostTvPortfolio;
    public final CustomTextView viewPostTvReq;
    public final CustomTextView viewPostTvStaffOnly;
    public final CustomClickTextView viewPostTvTag;
    public final CustomClickTextView viewPostTxtTime;
    public final CustomClickTextView viewPostTxtUsername;
    /**
     * Plain View type: any view class under view_post_v_comment or view_post_v_empty passes, since
     * no narrower cast is made.
     */
    public final View viewPostVComment;
    public final View viewPostVEmpty;
    /**
     * Not a separate view: the constructor sets it to the same RadioGroup as viewPostRgPoll, and
     * it has no constructor parameter of its own.
     */
    public final RadioGroup pollOptions;

    /**
     * Takes the root plus 31 child views in field order and stores them without null or type
     * checks; bind is the path that proves none is null. Seven parameters are ImageView and eight
     * are CustomClickTextView.
     */
    public LayoutPostViewBinding(ConstraintLayout rootView, ImageButton viewPostBtnInfo, CustomClickTextView viewPostBtnViews, ImageView viewPostImvAnnouncer, CircularImageView viewPostImvAvatar, ImageView viewPostImvCustomProgram, ImageView viewPostImvDraft, ImageView viewPostImvOptions, ImageView viewPostImvPinned, ImageView viewPostImvPortfolio, ImageView viewPostImvPrivate, CustomClickTextView viewPostLbTitle, CustomGridMediaView viewPostLlMediaGrid, PagerMediaView viewPostLlMediaPager, ThumbMediaView viewPostLlMediaThumb, LinearLayout viewPostLlPoll, LinearLayout viewPostLlPollOther, LinearLayout viewPostLlPost, CustomEditText viewPostPollEdtOther, CustomRadioButton viewPostPollRbOther, CustomClickTextView viewPostPollTvResult, RadioGroup viewPostRgPoll, CustomClickTextView viewPostTvComment, CustomClickTextView viewPostTvLikes, CustomTextView viewPostTvPortfolio, CustomTextView viewPostTvReq, CustomTextView viewPostTvStaffOnly, CustomClickTextView viewPostTvTag, CustomClickTextView viewPostTxtTime, CustomClickTextView viewPostTxtUsername, View viewPostVComment, View viewPostVEmpty) {
        this.rootView = rootView;
        this.viewPostBtnInfo = viewPostBtnInfo;
        this.viewPostBtnViews = viewPostBtnViews;
        this.viewPostImvAnnouncer = viewPostImvAnnouncer;
        this.viewPostImvAvatar = viewPostImvAvatar;
        this.viewPostImvCustomProgram = viewPostImvCustomProgram;
        this.viewPostImvDraft = viewPostImvDraft;
        this.viewPostImvOptions = viewPostImvOptions;
        this.viewPostImvPinned = viewPostImvPinned;
        this.viewPostImvPortfolio = viewPostImvPortfolio;
        this.viewPostImvPrivate = viewPostImvPrivate;
        this.viewPostLbTitle = viewPostLbTitle;
        this.viewPostLlMediaGrid = viewPostLlMediaGrid;
        this.viewPostLlMediaPager = viewPostLlMediaPager;
        this.viewPostLlMediaThumb = viewPostLlMediaThumb;
        this.viewPostLlPoll = viewPostLlPoll;
        this.viewPostLlPollOther = viewPostLlPollOther;
        this.viewPostLlPost = viewPostLlPost;
        this.viewPostPollEdtOther = viewPostPollEdtOther;
        this.viewPostPollRbOther = viewPostPollRbOther;
        this.viewPostPollTvResult = viewPostPollTvResult;
        this.viewPostRgPoll = viewPostRgPoll;
        this.viewPostTvComment = viewPostTvComment;
        this.viewPostTvLikes = viewPostTvLikes;
        this.viewPostTvPortfolio = viewPostTvPortfolio;
        this.viewPostTvReq = viewPostTvReq;
        this.viewPostTvStaffOnly = viewPostTvStaffOnly;
        this.viewPostTvTag = viewPostTvTag;
        this.viewPostTxtTime = viewPostTxtTime;
        this.viewPostTxtUsername = viewPostTxtUsername;
        this.viewPostVComment = viewPostVComment;
        this.viewPostVEmpty = viewPostVEmpty;
        // Aliasing the poll group here means a listener or check set through pollOptions acts on
        // viewPostRgPoll too, since both hold one reference.
        this.pollOptions = viewPostRgPoll;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast, not the inner viewPostLlPost container.
        return rootView;
    }

    /**
     * The only inflate entry point here; callers without a parent pass null and false. Inflating
     * with attach false returns the post root rather than parent, which bind needs; parent only
     * lends LayoutParams, and the view is added by hand, so attachToParent true requires a
     * non-null parent.
     */
    public static LayoutPostViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_post_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of layout_post_view. Each lookup searches under root through ViewBindings
     * and is checked before the next begins, so a layout missing several ids reports only the
     * earliest in this order; the root is cast to ConstraintLayout only at the end, after all 31
     * lookups pass.
     */
    public static LayoutPostViewBinding bind(View root) {
        // findChildViewById is generic, so the cast to ImageButton happens at this assignment: a
        // view of another class under view_post_btn_info throws ClassCastException here rather
        // than the NullPointerException below.
        ImageButton viewPostBtnInfo = ViewBindings.findChildViewById(root, R.id.view_post_btn_info);
        if (viewPostBtnInfo == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_btn_info));
        }
        // Here and for the other clickable texts the expected class is CustomClickTextView; a
        // plain TextView under this id would fail the cast.
        CustomClickTextView viewPostBtnViews = ViewBindings.findChildViewById(root, R.id.view_post_btn_views);
        if (viewPostBtnViews == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_btn_views));
        }
        ImageView viewPostImvAnnouncer = ViewBindings.findChildViewById(root, R.id.view_post_imv_announcer);
        if (viewPostImvAnnouncer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_imv_announcer));
        }
        // The avatar must be a CircularImageView, not just any ImageView, for this assignment to
        // succeed.
        CircularImageView viewPostImvAvatar = ViewBindings.findChildViewById(root, R.id.view_post_imv_avatar);
        if (viewPostImvAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_imv_avatar));
        }
        // This and the next five icon lookups take plain ImageView, so any ImageView subclass in
        // the layout passes the cast.
        ImageView viewPostImvCustomProgram = ViewBindings.findChildViewById(root, R.id.view_post_imv_custom_program);
        if (viewPostImvCustomProgram == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_imv_custom_program));
        }
        ImageView viewPostImvDraft = ViewBindings.findChildViewById(root, R.id.view_post_imv_draft);
        if (viewPostImvDraft == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_imv_draft));
        }
        ImageView viewPostImvOptions = ViewBindings.findChildViewById(root, R.id.view_post_imv_options);
        if (viewPostImvOptions == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_imv_options));
        }
        ImageView viewPostImvPinned = ViewBindings.findChildViewById(root, R.id.view_post_imv_pinned);
        if (viewPostImvPinned == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_imv_pinned));
        }
        ImageView viewPostImvPortfolio = ViewBindings.findChildViewById(root, R.id.view_post_imv_portfolio);
        if (viewPostImvPortfolio == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_imv_portfolio));
        }
        ImageView viewPostImvPrivate = ViewBindings.findChildViewById(root, R.id.view_post_imv_private);
        if (viewPostImvPrivate == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_imv_private));
        }
        // The title is clickable text; a missing title stops bind here before any media or poll
        // view is looked up.
        CustomClickTextView viewPostLbTitle = ViewBindings.findChildViewById(root, R.id.view_post_lb_title);
        if (viewPostLbTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_lb_title));
        }
        // The grid, pager and thumb media views are each required; a layout carrying only one of
        // them makes bind throw at the first absent id.
        CustomGridMediaView viewPostLlMediaGrid = ViewBindings.findChildViewById(root, R.id.view_post_ll_media_grid);
        if (viewPostLlMediaGrid == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_ll_media_grid));
        }
        // Checked after the grid, so with both grid and pager absent the message names
        // view_post_ll_media_grid.
        PagerMediaView viewPostLlMediaPager = ViewBindings.findChildViewById(root, R.id.view_post_ll_media_pager);
        if (viewPostLlMediaPager == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_ll_media_pager));
        }
        // ThumbMediaView closes the media group; a failure here means grid and pager were both
        // found.
        ThumbMediaView viewPostLlMediaThumb = ViewBindings.findChildViewById(root, R.id.view_post_ll_media_thumb);
        if (viewPostLlMediaThumb == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_ll_media_thumb));
        }
        // The poll views from here to view_post_rg_poll, with view_post_ll_post among them, are
        // all required, so the layout must keep every one.
        LinearLayout viewPostLlPoll = ViewBindings.findChildViewById(root, R.id.view_post_ll_poll);
        if (viewPostLlPoll == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_ll_poll));
        }
        LinearLayout viewPostLlPollOther = ViewBindings.findChildViewById(root, R.id.view_post_ll_poll_other);
        if (viewPostLlPollOther == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_ll_poll_other));
        }
        LinearLayout viewPostLlPost = ViewBindings.findChildViewById(root, R.id.view_post_ll_post);
        if (viewPostLlPost == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_ll_post));
        }
        CustomEditText viewPostPollEdtOther = ViewBindings.findChildViewById(root, R.id.view_post_poll_edt_other);
        if (viewPostPollEdtOther == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_poll_edt_other));
        }
        // The other-answer radio button is looked up from root, not from the RadioGroup, so it is
        // found wherever it sits in the tree.
        CustomRadioButton viewPostPollRbOther = ViewBindings.findChildViewById(root, R.id.view_post_poll_rb_other);
        if (viewPostPollRbOther == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_poll_rb_other));
        }
        // The result text is clickable, unlike the three plain labels further down.
        CustomClickTextView viewPostPollTvResult = ViewBindings.findChildViewById(root, R.id.view_post_poll_tv_result);
        if (viewPostPollTvResult == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_poll_tv_result));
        }
        RadioGroup viewPostRgPoll = ViewBindings.findChildViewById(root, R.id.view_post_rg_poll);
        if (viewPostRgPoll == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_rg_poll));
        }
        CustomClickTextView viewPostTvComment = ViewBindings.findChildViewById(root, R.id.view_post_tv_comment);
        if (viewPostTvComment == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_tv_comment));
        }
        CustomClickTextView viewPostTvLikes = ViewBindings.findChildViewById(root, R.id.view_post_tv_likes);
        if (viewPostTvLikes == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_tv_likes));
        }
        // Portfolio, req and staff-only labels are the only CustomTextView fields bound here.
        CustomTextView viewPostTvPortfolio = ViewBindings.findChildViewById(root, R.id.view_post_tv_portfolio);
        if (viewPostTvPortfolio == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_tv_portfolio));
        }
        CustomTextView viewPostTvReq = ViewBindings.findChildViewById(root, R.id.view_post_tv_req);
        if (viewPostTvReq == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_tv_req));
        }
        CustomTextView viewPostTvStaffOnly = ViewBindings.findChildViewById(root, R.id.view_post_tv_staff_only);
        if (viewPostTvStaffOnly == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_tv_staff_only));
        }
        CustomClickTextView viewPostTvTag = ViewBindings.findChildViewById(root, R.id.view_post_tv_tag);
        if (viewPostTvTag == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_tv_tag));
        }
        // Time and username are the last texts; after them only the two plain View lookups remain.
        CustomClickTextView viewPostTxtTime = ViewBindings.findChildViewById(root, R.id.view_post_txt_time);
        if (viewPostTxtTime == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_txt_time));
        }
        CustomClickTextView viewPostTxtUsername = ViewBindings.findChildViewById(root, R.id.view_post_txt_username);
        if (viewPostTxtUsername == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_txt_username));
        }
        // Typed as View, so this lookup fails only when the id is absent, never on class.
        View viewPostVComment = ViewBindings.findChildViewById(root, R.id.view_post_v_comment);
        if (viewPostVComment == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_v_comment));
        }
        // The last lookup; once it passes, every child is known present.
        View viewPostVEmpty = ViewBindings.findChildViewById(root, R.id.view_post_v_empty);
        if (viewPostVEmpty == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_post_v_empty));
        }
        // Arguments follow the constructor's parameter order exactly; because many share a type, a
        // reordering here compiles and mis-wires fields without any error. The ConstraintLayout
        // cast is the last step and throws ClassCastException for a root of another class.
        return new LayoutPostViewBinding((ConstraintLayout) root, viewPostBtnInfo, viewPostBtnViews, viewPostImvAnnouncer, viewPostImvAvatar, viewPostImvCustomProgram, viewPostImvDraft, viewPostImvOptions, viewPostImvPinned, viewPostImvPortfolio, viewPostImvPrivate, viewPostLbTitle, viewPostLlMediaGrid, viewPostLlMediaPager, viewPostLlMediaThumb, viewPostLlPoll, viewPostLlPollOther, viewPostLlPost, viewPostPollEdtOther, viewPostPollRbOther, viewPostPollTvResult, viewPostRgPoll, viewPostTvComment, viewPostTvLikes, viewPostTvPortfolio, viewPostTvReq, viewPostTvStaffOnly, viewPostTvTag, viewPostTxtTime, viewPostTxtUsername, viewPostVComment, viewPostVEmpty);
    }
}
