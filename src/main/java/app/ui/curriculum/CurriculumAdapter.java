/*
 * RecyclerView adapter that draws DiaryModel rows for CurriculumActivity, which also receives
 * their clicks. Three flags fixed at construction shape each row: selection mode shows the title
 * with a room line and a checkbox tied to expanded, showPercent adds a progress bar and a
 * percentage outside selection mode, and hidePost hides the post text. onCreateViewHolder inflates
 * item_curriculum and checks its required child views, and onBindViewHolder then fills a holder
 * from displayItems.
 */
package app.ui.curriculum;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.DiaryModel;
import au.com.dortelio.ui.curriculum.CurriculumActivity;
import au.com.dortelio.ui.view.CustomClickTextView;

import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.ui.base.BaseAdapter2;

import databinding.ItemCurriculumBinding;

import com.google.android.gms.internal.ads.jb1;

import java.text.DecimalFormat;
import java.util.List;

import me.AppUtils;

import views.ViewFinder;

public final class CurriculumAdapter extends BaseAdapter2 {
    public final Context context;
    /**
     * Hides the post text even outside selection mode; parent users never see it either.
     */
    public final boolean hidePost;
    public final LayoutInflater inflater;
    /**
     * Up to two decimals without trailing zeros: 33.333 becomes 33.33 and 50.0 becomes 50.
     */
    public final DecimalFormat percentFormat;
    /**
     * Switches rows to picking: row clicks toggle expanded instead of reaching the activity,
     * percent is left out, staff ids are withheld from the avatars, and the checkbox shows.
     */
    public final boolean selectionMode;
    public final boolean showPercent;

    public CurriculumAdapter(CurriculumActivity curriculumActivity, List list, boolean showPercent, boolean selectionMode, boolean hidePost) {
        jb1.h(curriculumActivity, "ctx");
        this.context = curriculumActivity;
        setItems(list);
        this.selectionMode = selectionMode;
        this.showPercent = showPercent;
        this.hidePost = hidePost;
        LayoutInflater from = LayoutInflater.from(curriculumActivity);
        jb1.g(from, "from(...)");
        this.inflater = from;
        // The activity receives row and post clicks through this field.
        this.clickListener = curriculumActivity;
        this.percentFormat = new DecimalFormat("#.##");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CurriculumViewHolder curriculumViewHolder = (CurriculumViewHolder) viewHolder;
        // Items come from displayItems and must be DiaryModel objects, or the cast below throws.
        Object item = this.displayItems.get(position);
        jb1.g(item, "get(...)");
        DiaryModel diaryModel = (DiaryModel) item;
        String text = diaryModel.title;
        boolean selection = this.selectionMode;
        // In selection mode a second line is added: the room string resource, a colon and a space,
        // then rooms in string form.
        if (selection) {
            StringBuilder sb = new StringBuilder();
            sb.append(text);
            sb.append("\n");
            sb.append(this.context.getString(StringRes.room));
            sb.append(": ");
            sb.append(diaryModel.rooms);
            text = sb.toString();
        }
        AppUtils.showCurriculumAvatars(this.context, this.inflater, curriculumViewHolder.curriculumTv, curriculumViewHolder.avatarLayout, text, selection ? null : diaryModel.staffIds);

        ProgressBar progressBar = curriculumViewHolder.percentBar;
        CustomClickTextView customClickTextView = curriculumViewHolder.percentTv;
        // Shown only with showPercent outside selection mode. The bar gets completed truncated to
        // int while the text keeps two decimals, so 66.667 gives a bar at 66 and the text 66.67%.
        // Visibility 0 is VISIBLE and 8 is GONE.
        if (this.showPercent && !selection) {
            progressBar.setVisibility(0);
            customClickTextView.setVisibility(0);
            float f = diaryModel.completed;
            progressBar.setProgress((int) f);
            customClickTextView.setText(this.percentFormat.format(Float.valueOf(f)) + "%");
        } else {
            progressBar.setVisibility(8);
            customClickTextView.setVisibility(8);
        }
        CheckBox checkBox = curriculumViewHolder.checkBox;
        // The check state mirrors expanded, which a row click toggles in selection mode.
        if (selection) {
            checkBox.setVisibility(0);
            checkBox.setChecked(diaryModel.expanded);
        } else {
            checkBox.setVisibility(8);
        }
        // Post text is GONE in selection mode, for parent users or with hidePost, and VISIBLE
        // otherwise.
        curriculumViewHolder.postTv.setVisibility((selection || AppUtils.isParentUser() || this.hidePost) ? 8 : 0);
    }

    /**
     * Inflates item_curriculum without attaching it to the parent, then looks up each required
     * child in turn. missingId holds the id being checked, so the exception names the first view
     * that is absent. item_curriculum_rl is looked up without a check and may be null.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        jb1.h(recyclerView, "parent");
        View inflate = this.inflater.inflate(LayoutRes.item_curriculum, recyclerView, false);
        int missingId = IdRes.item_curriculum_cb_check;
        CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(missingId, inflate);
        if (checkBox != null) {
            missingId = IdRes.item_curriculum_hs_avatar;
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewFinder.findChildViewById(missingId, inflate);
            if (horizontalScrollView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                missingId = IdRes.item_curriculum_ll_avatar;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(missingId, inflate);
                if (linearLayout != null) {
                    missingId = IdRes.item_curriculum_percent;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(missingId, inflate);
                    if (progressBar != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(IdRes.item_curriculum_rl, inflate);
                        missingId = IdRes.item_curriculum_tv;
                        CustomClickTextView curriculumView = (CustomClickTextView) ViewFinder.findChildViewById(missingId, inflate);
                        if (curriculumView != null) {
                            missingId = IdRes.item_curriculum_tv_percent;
                            CustomClickTextView percentView = (CustomClickTextView) ViewFinder.findChildViewById(missingId, inflate);
                            if (percentView != null) {
                                missingId = IdRes.item_curriculum_tv_post;
                                CustomClickTextView postView = (CustomClickTextView) ViewFinder.findChildViewById(missingId, inflate);
                                if (postView != null) {
                                    return new CurriculumViewHolder(this, new ItemCurriculumBinding(constraintLayout, checkBox, horizontalScrollView, constraintLayout, linearLayout, progressBar, relativeLayout, curriculumView, percentView, postView));
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the full resource name from getResourceName, for example the name
        // of item_curriculum_tv_post when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
