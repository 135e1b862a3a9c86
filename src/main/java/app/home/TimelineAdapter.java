/*
 * Drives an expandable timeline list: groups come from the list handed to the superclass, and each
 * group header and each child row is built from the same timeline info layout. Both create methods
 * inflate that one layout, so each bind method hides the part it does not use: the container for a
 * header, the header text for a child. Child rows take one of two looks, chosen by the group's
 * title: a user row with avatar, name and type, or an outcome row with text and an optional cup
 * icon.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import databinding.EightViewBinding;
import app.injection.DrawableRes;
import app.injection.StringRes;
import expandable.ListItem;
import app.ui.viewholder.BaseViewHolder;
import app.ui.viewholder.ExpandableAdapter;
import app.ui.viewholder.ExpandableViewHolder;
import me.AppUtils;

import java.util.ArrayList;

public final class TimelineAdapter extends ExpandableAdapter {

    /**
     * Used for string lookups on every bind and for thumbnail loading.
     */
    public final Context context;

    public TimelineAdapter(Context mCtx, ArrayList arrayList) {
        super(arrayList);
        jb1.h(mCtx, "mCtx");
        this.context = mCtx;
    }

    @Override
    public final void onBindChildViewHolder(BaseViewHolder viewHolder, int groupPosition,
            Object item) {
        // The child item and the group model at groupPosition are both cast, so groups must be
        // BaseModel and child items must be HomePopupModel for the casts further down.
        BaseModel parentItem = (BaseModel) item;
        BaseModel itemBaseModel = (BaseModel) this.items.get(groupPosition);
        TimelineInfoViewHolder viewHolder2 = (TimelineInfoViewHolder) viewHolder;
        // Holders are recycled, so each branch below sets the visibility of every view it relies
        // on; child rows always hide the header.
        viewHolder2.headerView.setVisibility(View.GONE);
        // Groups whose title passes the jb1.a test against the title_likes or viewed_by string
        // show people rather than outcomes.
        if (jb1.a(itemBaseModel.groupTitle, this.context.getString(StringRes.title_likes))
                || jb1.a(itemBaseModel.groupTitle, this.context.getString(StringRes.viewed_by))) {
            viewHolder2.cupView.setVisibility(View.GONE);
            viewHolder2.outcomeView.setVisibility(View.GONE);
            viewHolder2.infoLayout.setVisibility(View.VISIBLE);
            viewHolder2.avatarView.setVisibility(View.VISIBLE);
            viewHolder2.typeView.setVisibility(View.VISIBLE);

            HomePopupModel parent = (HomePopupModel) parentItem;
            viewHolder2.nameView.setText(parent.userName);
            viewHolder2.typeView.setText(parent.userType);
            // The child's id and userType choose the thumbnail loaded into the avatar; the early
            // return keeps the outcome setup below from running.
            AppUtils.loadThumbnail(this.context, viewHolder2.avatarView, parent.id, parent.userType, false);
            return;
        }
        // Otherwise the child's info string is tested against five cup strings in turn; the first
        // hit shows the matching cup drawable, and no hit hides the cup so a recycled holder keeps
        // no old icon.
        int cupResId;
        if (jb1.a(((HomePopupModel) parentItem).info,
                this.context.getString(StringRes.cup_mastery))) {
            viewHolder2.cupView.setVisibility(View.VISIBLE);
            cupResId = DrawableRes.ic_cup_mastery;
            viewHolder2.cupView.setImageResource(cupResId);
        } else if (jb1.a(((HomePopupModel) parentItem).info,
                this.context.getString(StringRes.cup_connection))) {
            viewHolder2.cupView.setVisibility(View.VISIBLE);
            cupResId = DrawableRes.ic_cup_connection;
            viewHolder2.cupView.setImageResource(cupResId);
        } else if (jb1.a(((HomePopupModel) parentItem).info,
                this.context.getString(StringRes.cup_safety))) {
            viewHolder2.cupView.setVisibility(View.VISIBLE);
            cupResId = DrawableRes.ic_cup_safety;
            viewHolder2.cupView.setImageResource(cupResId);
        } else if (jb1.a(((HomePopupModel) parentItem).info,
                this.context.getString(StringRes.cup_fun))) {
            viewHolder2.cupView.setVisibility(View.VISIBLE);
            cupResId = DrawableRes.ic_cup_fun;
            viewHolder2.cupView.setImageResource(cupResId);
        } else if (jb1.a(((HomePopupModel) parentItem).info,
                this.context.getString(StringRes.cup_freedom))) {
            viewHolder2.cupView.setVisibility(View.VISIBLE);
            cupResId = DrawableRes.ic_cup_freedom;
            viewHolder2.cupView.setImageResource(cupResId);
        } else {
            viewHolder2.cupView.setVisibility(View.GONE);
        }

        // Outcome rows show the info text itself and hide the user layout that a likes or
        // viewed-by row may have left visible.
        viewHolder2.outcomeView.setText(((HomePopupModel) parentItem).info);
        viewHolder2.infoLayout.setVisibility(View.GONE);
        viewHolder2.outcomeView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBindParentViewHolder(ExpandableViewHolder viewHolder, int groupPosition,
            ListItem parentListItem) {
        BaseModel parentItem = (BaseModel) parentListItem;
        TimelineHeaderViewHolder parentHolder = (TimelineHeaderViewHolder) viewHolder;
        // Header rows reuse the info layout, so its container is hidden and only the header text
        // shows.
        parentHolder.container.setVisibility(View.GONE);
        parentHolder.headerView.setVisibility(View.VISIBLE);
        parentHolder.headerView.setText(parentItem.groupTitle);
        // The trailing arrow follows the holder's expanded flag at bind time: ic_expand_less when
        // expanded, ic_expand_more when collapsed.
        parentHolder.headerView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                parentHolder.expanded ? DrawableRes.ic_expand_less : DrawableRes.ic_expand_more,
                0);
    }

    @Override
    public final BaseViewHolder onCreateChildViewHolder(RecyclerView viewGroup) {
        jb1.h(viewGroup, "childViewGroup");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return new TimelineInfoViewHolder(
                EightViewBinding.inflateTimelineInfo(layoutInflater, viewGroup));
    }

    @Override
    public final ExpandableViewHolder onCreateParentViewHolder(
            RecyclerView viewGroup) {
        jb1.h(viewGroup, "parentViewGroup");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Same layout as child rows; the header holder keeps only the root, the container and the
        // header text from it.
        EightViewBinding binding = EightViewBinding.inflateTimelineInfo(layoutInflater, viewGroup);
        RelativeLayout root = (RelativeLayout) binding.getRoot();
        jb1.g(root, "getRoot(...)");
        TimelineHeaderViewHolder parentHolder = new TimelineHeaderViewHolder(root);
        LinearLayout linearLayout = (LinearLayout) binding.itemTimelineInfoLl;
        jb1.g(linearLayout, "itemTimelineInfoLl");
        parentHolder.container = linearLayout;
        CustomTextView textView = (CustomTextView) binding.itemTimelineInfoTvHeader;
        jb1.g(textView, "itemTimelineInfoTvHeader");
        parentHolder.headerView = textView;
        return parentHolder;
    }
}
