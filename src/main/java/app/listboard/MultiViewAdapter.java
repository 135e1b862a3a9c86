/*
 * Shows one of three row kinds in a RecyclerView, fixed by the type given to the constructor. The
 * constructor keeps the activity as context and click listener, reads the session user id once,
 * and passes the list to setItems. onBindViewHolder then reads rows from displayItems.
 * onCreateViewHolder picks the layout by type alone, checks that every required child view exists,
 * and wraps them in a binding and holder. onBindViewHolder casts holder and row to the matching
 * classes and fills them, using the stored user id for edit buttons and comment selection.
 * updateItems swaps the list and notifies by range for market items and wholesale otherwise.
 */
package app.listboard;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;
import me.AppUtils;
import me.SessionHolder;
import app.databinding.DialogDiaryCompleteBinding;
import app.databinding.ItemPostDetailsBinding;
import app.databinding.MarketCommentBinding;
import app.dispatch.StringFormatter;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import listeners.ItemClickListener;
import app.market.MarketViewHolder;
import app.people.PeopleAdapter;
import app.postdetail.CommentViewHolder;
import app.strings.TextBuilder;
import app.text.NullableStrings;
import text.StringUtils;
import app.ui.base.BaseAdapter2;
import app.ui.listing.SessionPrefs;

import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.domain.model.CommentModel;
import au.com.dortelio.domain.model.MarketModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;
import au.com.dortelio.ui.view.ScalingImageView;

import com.google.android.gms.internal.ads.jb1;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class MultiViewAdapter extends BaseAdapter2 {
    public final BaseActivity activity;
    /**
     * Read from SessionPrefs once, in the constructor, so this adapter never sees a later change
     * of session user. The like check below reads the id afresh instead.
     */
    public final String currentUserId;
    // 0 = boards, 1 = market items, anything else = comments
    public final int type;

    /**
     * Every branch sets the same three fields and calls setItems; they differ only in step order
     * and in the extra jb1.h call on the list in the default branch. Type 0 goes through the
     * default branch. Type 2 has its own branch here but is built and bound as a comment row.
     */
    public MultiViewAdapter(BaseActivity activity, List list, int i) {
        this.type = i;
        switch (i) {
            case 1:
                jb1.h(activity, "act");
                this.activity = activity;
                setItems(list);
                // The activity must implement ItemClickListener, or this cast throws
                // ClassCastException and no adapter is built.
                this.clickListener = (ItemClickListener) activity;
                SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
                this.currentUserId = SessionPrefs.getUserId();
                return;
            case 2:
                jb1.h(activity, "act");
                this.activity = activity;
                setItems(list);
                SessionPrefs sessionPrefs2 = SessionHolder.sessionPrefs;
                this.currentUserId = SessionPrefs.getUserId();
                this.clickListener = (ItemClickListener) activity;
                return;
            default:
                jb1.h(activity, "act");
                jb1.h(list, "boards");
                this.activity = activity;
                SessionPrefs sessionPrefs3 = SessionHolder.sessionPrefs;
                this.currentUserId = SessionPrefs.getUserId();
                setItems(list);
                this.clickListener = (ItemClickListener) activity;
                return;
        }
    }

    /**
     * The holder must be the class onCreateViewHolder made for the same type, and the row at
     * position must be the matching model, or a cast throws ClassCastException. Each visibility
     * set here has both outcomes, so a recycled holder doesn't keep an earlier row's hidden views.
     * The front layout's selected state is the exception.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseActivity activity = this.activity;
        String currentUserId = this.currentUserId;
        switch (this.type) {
            case 0: {
                BoardViewHolder boardHolder = (BoardViewHolder) holder;
                BoardModel model = (BoardModel) this.displayItems.get(position);
                // 0 is View.VISIBLE and 8 is View.GONE. The edit button shows only when jb1.a
                // holds for the board's creator id and the session user id.
                int editVisibility = jb1.a(model.creatorId, currentUserId) ? 0 : 8;
                boardHolder.editButton.setVisibility(editVisibility);
                Date date = model.dateAdded;
                // The date part uses the "dd MMM" pattern when dateAdded is set and is null
                // otherwise. The creator name follows the " - " separator.
                String createdBy = TextBuilder.concat(date != null ? com.bumptech.glide.e_2.C(date, "dd MMM") : null, " - ")
                        .append(model.creator).toString();
                boardHolder.nameText.setText(model.name);
                boardHolder.createdByText.setText(createdBy);
                List staff = model.staff;
                RecyclerView staffList = boardHolder.staffList;
                // model.staff must not be null. An empty list hides the nested list. Otherwise a
                // new PeopleAdapter is attached on every bind, so a recycled row never shows
                // another board's staff.
                if (staff.isEmpty()) {
                    staffList.setVisibility(8);
                } else {
                    staffList.setVisibility(0);
                    staffList.setAdapter(new PeopleAdapter(0, activity, staff));
                }
                return;
            }
            case 1: {
                MarketViewHolder marketHolder = (MarketViewHolder) holder;
                MarketModel model = (MarketModel) this.displayItems.get(position);
                CustomTextView priceText = marketHolder.priceText;
                priceText.setVisibility(0);
                CustomTextView titleText = marketHolder.titleText;
                titleText.setVisibility(0);
                ScalingImageView imageView = marketHolder.imageView;
                imageView.setVisibility(0);
                ImageView editButton = marketHolder.editButton;
                // Whether the edit button shows depends on jb1.a applied to the session user id
                // and the item's userId.
                if (jb1.a(currentUserId, model.userId)) {
                    editButton.setVisibility(0);
                } else {
                    editButton.setVisibility(8);
                }
                titleText.setText(model.title);
                String price = model.price;
                // Numeric prices get a dollar sign, anything else is shown as entered
                String priceLabel = NullableStrings.toNumberOrNull(price) != null
                        ? StringFormatter.format(new Object[]{price}, 1, "$%s", "format(format, *args)")
                        : price;
                List comments = model.messageComments;
                // messageComments must not be null. An empty list gives "0", and three comments
                // give "3".
                String commentCount = !comments.isEmpty() ? String.valueOf(comments.size()) : "0";
                marketHolder.commentCountText.setText(commentCount);
                priceText.setText(priceLabel);
                String[] delimiters = {","};
                // Only element 0 of the split on "," is loaded, so a mediaUrl of "a.jpg,b.jpg"
                // shows a.jpg. ic_type_image goes to loadImage with it.
                AppUtils.loadImage(activity, imageView, (String) StringUtils.split(model.mediaUrl, delimiters).get(0),
                        DrawableRes.ic_type_image, 0);
                return;
            }
            default: {
                CommentViewHolder commentHolder = (CommentViewHolder) holder;
                CommentModel model = (CommentModel) this.displayItems.get(position);
                commentHolder.usernameView.setText(model.username);
                Date date = model.dateAdded;
                // With no dateAdded the time text is set to null, which clears any time left over
                // from a recycled row.
                String time = date != null ? com.bumptech.glide.e_2.f0(date, activity) : null;
                commentHolder.timeView.setText(time);
                SharedPreferences preferences = AppUtils.prefs;
                String logo;
                // A missing key gives the "-" default. Null preferences give null, which the next
                // line also counts as "-". So logoLength is 0 only when an empty string is stored,
                // and only then is the author's avatar always loaded.
                if (preferences != null) {
                    logo = preferences.getString("PREF_CONFIG_FEATURE_LOGO", "-");
                } else {
                    logo = null;
                }
                int logoLength = (logo == null ? "-" : logo).length();
                String userId = model.userId;
                CircularImageView avatarView = commentHolder.avatarView;
                // Comments without an author or written by the centre show the feature logo instead of an avatar
                avatar: {
                    // Example: logo "-" with a non-empty userId that fails the centre check loads
                    // the author's avatar and leaves the block. An empty userId, or one that
                    // passes jb1.a against the centre id, falls through to the logo load.
                    if (logoLength > 0) {
                        if (userId.length() != 0) {
                            SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
                            if (!jb1.a(userId, SessionPrefs.getCentreId())) {
                                AppUtils.loadAvatar(activity, avatarView, userId, model.userType, false);
                                break avatar;
                            }
                        }
                        // The preference is read again rather than reusing logo. With null
                        // preferences, "-" is what reaches loadGlideImage.
                        SharedPreferences logoPreferences = AppUtils.prefs;
                        String featureLogo;
                        if (logoPreferences != null) {
                            featureLogo = logoPreferences.getString("PREF_CONFIG_FEATURE_LOGO", "-");
                        } else {
                            featureLogo = null;
                        }
                        AppUtils.loadGlideImage(activity, avatarView,
                                featureLogo != null ? featureLogo : "-", null, null);
                    } else {
                        AppUtils.loadAvatar(activity, avatarView, userId, model.userType, false);
                    }
                }
                SharedPreferences typePreferences = AppUtils.prefs;
                String storedUserType = null;
                if (typePreferences != null) {
                    storedUserType = typePreferences.getString("pref_user_type", "");
                }
                String userType = "";
                if (storedUserType != null) {
                    userType = storedUserType;
                }
                // An absent key and null preferences both give an empty userType. For an empty or
                // "parent" type, the front is selected on every row whose author fails jb1.a
                // against the stored user id. Any other type leaves the selected state untouched,
                // so a recycled row keeps its earlier selection. That state also decides the
                // delete button's visibility just below.
                if (userType.length() == 0 || StringUtils.matchesText(userType, "parent", true)) {
                    commentHolder.frontLayout.setSelected(!jb1.a(userId, currentUserId));
                }
                // Delete shows only where its tap acts: not on a row whose front is selected.
                commentHolder.itemView.findViewById(IdRes.item_home_btn_delete).setVisibility(commentHolder.frontLayout.isSelected() ? 8 : 0);
                String content = model.comment;
                CustomClickTextView contentText = commentHolder.postView;
                // model.comment must not be null. Empty text hides the post view, and any other
                // text is shown.
                if (content.length() == 0) {
                    contentText.setVisibility(8);
                } else {
                    contentText.setVisibility(0);
                    contentText.setText(content);
                }
                String media = model.mediaUrl;
                MediaView mediaView = commentHolder.mediaView;
                // The same rule applies to media: an empty mediaUrl hides the media view, and
                // otherwise setMedia loads it.
                if (media.length() == 0) {
                    mediaView.setVisibility(8);
                } else {
                    mediaView.setVisibility(0);
                    mediaView.setMedia(activity, media);
                }
                List likes = model.likedBy;
                CustomImageButton likeIcon = commentHolder.likeButton;
                TextView likeCountText = commentHolder.likeCountView;
                int likeIconRes;
                // There are three icon states. No likes uses ic_action_like. Likes without the
                // session user use the border icon. Likes that include the session user use the
                // liked icon. In both non-empty cases the count is the full list size.
                if (!likes.isEmpty()) {
                    boolean liked = true;
                    Iterator iterator = likes.iterator();
                    String likedById;
                    // liked starts true and is cleared only when the iterator runs out. The loop
                    // stops at the first entry whose id passes jb1.a against
                    // SessionPrefs.getUserId(). Example: likes from A and B with session user B
                    // checks A, then B, stops, and shows "2" with the liked icon. With session
                    // user C both fail, so liked becomes false and the border icon shows.
                    do {
                        if (!iterator.hasNext()) {
                            liked = false;
                            break;
                        }
                        likedById = ((UserModel) iterator.next()).id;
                        SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
                    } while (!jb1.a(likedById, SessionPrefs.getUserId()));
                    likeCountText.setText(String.valueOf(likes.size()));
                    likeIconRes = liked ? DrawableRes.ic_action_liked : DrawableRes.ic_action_like_border;
                } else {
                    likeCountText.setText("0");
                    likeIconRes = DrawableRes.ic_action_like;
                }
                likeIcon.setImageResource(likeIconRes);
                return;
            }
        }
    }

    /**
     * viewType is ignored; the layout comes from this.type. Each branch looks up its views in a
     * fixed order and sets missingId to the id about to be searched. If a lookup fails, the
     * exception names the first view that wasn't found.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        String resourceName;
        BaseActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                // Board rows inflate through StringFormatter.layoutInflater, market rows from the
                // activity, and comment rows from the parent's context.
                View itemView = StringFormatter.layoutInflater(viewGroup, "parent").inflate(LayoutRes.item_board, viewGroup, false);
                int missingId = IdRes.item_board_imv_edit;
                CustomImageButton editButton = (CustomImageButton) ViewFinder.findView(IdRes.item_board_imv_edit, itemView);
                if (editButton != null) {
                    missingId = IdRes.item_board_rv_staff;
                    RecyclerView staffList = (RecyclerView) ViewFinder.findView(IdRes.item_board_rv_staff, itemView);
                    if (staffList != null) {
                        missingId = IdRes.item_board_tv_created_by;
                        CustomClickTextView createdByText = (CustomClickTextView) ViewFinder.findView(IdRes.item_board_tv_created_by, itemView);
                        if (createdByText != null) {
                            missingId = IdRes.item_board_tv_name;
                            CustomClickTextView nameText = (CustomClickTextView) ViewFinder.findView(IdRes.item_board_tv_name, itemView);
                            if (nameText != null) {
                                // The item_board root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                return new BoardViewHolder(this, new DialogDiaryCompleteBinding(constraintLayout, editButton, staffList, createdByText, nameText, 8));
                            }
                        }
                    }
                }
                // The board branch throws here directly. The other two branches break out and
                // throw the same message at the end of the method.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            case 1: {
                jb1.h(viewGroup, "parent");
                View inflate = LayoutInflater.from(activity).inflate(LayoutRes.item_buy_swap_sell, viewGroup, false);
                int missingId = IdRes.item_buy_swap_sell_btn_edit;
                ImageView editButton = (ImageView) ViewFinder.findView(IdRes.item_buy_swap_sell_btn_edit, inflate);
                if (editButton != null) {
                    missingId = IdRes.item_buy_swap_sell_imv;
                    ScalingImageView imageView = (ScalingImageView) ViewFinder.findView(IdRes.item_buy_swap_sell_imv, inflate);
                    if (imageView != null) {
                        missingId = IdRes.item_buy_swap_sell_tv_comment;
                        CustomTextView commentText = (CustomTextView) ViewFinder.findView(IdRes.item_buy_swap_sell_tv_comment, inflate);
                        if (commentText != null) {
                            missingId = IdRes.item_buy_swap_sell_tv_price;
                            CustomTextView priceText = (CustomTextView) ViewFinder.findView(IdRes.item_buy_swap_sell_tv_price, inflate);
                            if (priceText != null) {
                                missingId = IdRes.item_buy_swap_sell_tv_title;
                                CustomTextView titleText = (CustomTextView) ViewFinder.findView(IdRes.item_buy_swap_sell_tv_title, inflate);
                                if (titleText != null) {
                                    // The item_buy_swap_sell root must be a CardView. Its five
                                    // found views go into the binding that MarketViewHolder
                                    // receives with this adapter.
                                    return new MarketViewHolder(this, new MarketCommentBinding((CardView) inflate, editButton, imageView, commentText, priceText, titleText, 5));
                                }
                            }
                        }
                    }
                }
                resourceName = inflate.getResources().getResourceName(missingId);
                break;
            }
            default: {
                jb1.h(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_post_details, viewGroup, false);
                int missingId = IdRes.item_comment_view_back;
                LinearLayout backView = (LinearLayout) ViewFinder.findView(IdRes.item_comment_view_back, inflate);
                if (backView != null) {
                    missingId = IdRes.item_comment_view_front;
                    ConstraintLayout frontView = (ConstraintLayout) ViewFinder.findView(IdRes.item_comment_view_front, inflate);
                    if (frontView != null) {
                        missingId = IdRes.item_home_btn_delete;
                        CustomClickTextView deleteButton = (CustomClickTextView) ViewFinder.findView(IdRes.item_home_btn_delete, inflate);
                        if (deleteButton != null) {
                            missingId = IdRes.post_cmt_imv_avatar;
                            CircularImageView avatarView = (CircularImageView) ViewFinder.findView(IdRes.post_cmt_imv_avatar, inflate);
                            if (avatarView != null) {
                                missingId = IdRes.post_cmt_imv_like;
                                CustomImageButton likeButton = (CustomImageButton) ViewFinder.findView(IdRes.post_cmt_imv_like, inflate);
                                if (likeButton != null) {
                                    missingId = IdRes.post_cmt_media_view;
                                    MediaView mediaView = (MediaView) ViewFinder.findView(IdRes.post_cmt_media_view, inflate);
                                    if (mediaView != null) {
                                        missingId = IdRes.post_cmt_tv_like;
                                        CustomClickTextView likeText = (CustomClickTextView) ViewFinder.findView(IdRes.post_cmt_tv_like, inflate);
                                        if (likeText != null) {
                                            missingId = IdRes.post_cmt_txt_post;
                                            CustomClickTextView postText = (CustomClickTextView) ViewFinder.findView(IdRes.post_cmt_txt_post, inflate);
                                            if (postText != null) {
                                                missingId = IdRes.post_cmt_txt_time;
                                                CustomClickTextView timeText = (CustomClickTextView) ViewFinder.findView(IdRes.post_cmt_txt_time, inflate);
                                                if (timeText != null) {
                                                    missingId = IdRes.post_cmt_txt_username;
                                                    CustomClickTextView userNameText = (CustomClickTextView) ViewFinder.findView(IdRes.post_cmt_txt_username, inflate);
                                                    if (userNameText != null) {
                                                        // The item_post_details root must be a FrameLayout,
                                                        // or this cast throws ClassCastException.
                                                        FrameLayout frameLayout = (FrameLayout) inflate;
                                                        return new CommentViewHolder(this, new ItemPostDetailsBinding(frameLayout, backView, frontView, deleteButton, avatarView, likeButton, mediaView, likeText, postText, timeText, userNameText));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                resourceName = inflate.getResources().getResourceName(missingId);
                break;
            }
        }
        // resourceName is always set before this point, because only the market and comment
        // branches reach it, and each assigns it just before its break.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The list must hold the model class this.type binds, since onBindViewHolder casts each row it
     * shows.
     */
    public final void updateItems(List list) {
        switch (this.type) {
            case 1:
                jb1.h(list, "items");
                Collection collection = this.sourceItems;
                // The previous row count must be taken before setItems replaces the lists. It
                // counts as 0 when sourceItems is null or empty, whatever displayItems holds. For
                // example, 3 rows replaced by 5 removes 3 rows at 0 and inserts 5 at 0.
                int size = (collection == null || collection.isEmpty()) ? 0 : this.displayItems.size();
                setItems(list);
                notifyItemRangeRemoved(0, size);
                notifyItemRangeInserted(0, list.size());
                return;
            // Every type other than 1 replaces the items and redraws the whole list without range
            // events.
            default:
                setItems(list);
                notifyDataSetChanged();
                return;
        }
    }
}
