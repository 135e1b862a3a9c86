/*
 * Child row holder for the timeline list: it reads seven views from the timeline info binding
 * once, at construction, into final fields, so binding a row needs no view lookups. The adapter
 * switches these views between a user row and an outcome row purely by visibility.
 */
package app.home;

import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import databinding.EightViewBinding;
import app.ui.viewholder.BaseViewHolder;

public final class TimelineInfoViewHolder extends BaseViewHolder {

    public final CustomTextView headerView;
    public final LinearLayout infoLayout;
    public final CircularImageView avatarView;
    public final CustomClickTextView nameView;
    public final CustomClickTextView typeView;
    public final CustomClickTextView outcomeView;
    public final ImageView cupView;

    /**
     * Each binding field is cast to its concrete view type, so the layout must declare these exact
     * classes or construction throws ClassCastException.
     */
    public TimelineInfoViewHolder(EightViewBinding binding) {
        super(binding.getRoot());
        jb1.g(binding.getRoot(), "getRoot(...)");
        CircularImageView circularImageView = (CircularImageView) binding.itemTimelineInfoImvAvatar;
        jb1.g(circularImageView, "itemTimelineInfoImvAvatar");
        this.avatarView = circularImageView;
        CustomClickTextView customClickTextView = (CustomClickTextView) binding.itemTimelineInfoTvName;
        jb1.g(customClickTextView, "itemTimelineInfoTvName");
        this.nameView = customClickTextView;
        CustomClickTextView customClickTextView2 = (CustomClickTextView) binding.itemTimelineInfoTvType;
        jb1.g(customClickTextView2, "itemTimelineInfoTvType");
        this.typeView = customClickTextView2;
        LinearLayout linearLayout = (LinearLayout) binding.itemTimelineInfoLl;
        jb1.g(linearLayout, "itemTimelineInfoLl");
        this.infoLayout = linearLayout;
        // The header text and info container are the same views a header row uses; child rows keep
        // them, but the adapter hides the header when binding.
        CustomTextView customTextView = (CustomTextView) binding.itemTimelineInfoTvHeader;
        jb1.g(customTextView, "itemTimelineInfoTvHeader");
        this.headerView = customTextView;
        CustomClickTextView customClickTextView3 = (CustomClickTextView) binding.itemTimelineInfoTvOutcome;
        jb1.g(customClickTextView3, "itemTimelineInfoTvOutcome");
        this.outcomeView = customClickTextView3;
        ImageView imageView = (ImageView) binding.itemTimelineInfoImvCup;
        jb1.g(imageView, "itemTimelineInfoImvCup");
        this.cupView = imageView;
    }
}
