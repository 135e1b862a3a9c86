/*
 * Row holder that keeps the views CurriculumAdapter.onBindViewHolder fills, taken from an
 * ItemCurriculumBinding. The constructor also attaches two CurriculumItemClickListeners: kind 0 on
 * the post text and kind 1 on a ConstraintLayout from the binding. The listeners are attached once
 * per holder rather than per bind, and they look up the position only when clicked, so they stay
 * correct when the holder is recycled for another item.
 */
package app.ui.curriculum;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;

import databinding.ItemCurriculumBinding;

import com.google.android.gms.internal.ads.jb1;

public final class CurriculumViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final LinearLayout avatarLayout;
    public final ProgressBar percentBar;
    public final CustomClickTextView percentTv;
    public final CustomClickTextView postTv;
    public final CustomClickTextView curriculumTv;

    public CurriculumViewHolder(CurriculumAdapter curriculumAdapter, ItemCurriculumBinding toolbarBinding) {
        // The binding's root layout becomes the item view that the RecyclerView lays out and
        // recycles.
        super(toolbarBinding.getRootLayout());
        CustomClickTextView curriculumView = (CustomClickTextView) toolbarBinding.itemCurriculumTv;
        jb1.g(curriculumView, "itemCurriculumTv");
        this.curriculumTv = curriculumView;
        CheckBox checkBox = (CheckBox) toolbarBinding.itemCurriculumCbCheck;
        jb1.g(checkBox, "itemCurriculumCbCheck");
        this.checkBox = checkBox;
        CustomClickTextView percentView = (CustomClickTextView) toolbarBinding.itemCurriculumTvPercent;
        jb1.g(percentView, "itemCurriculumTvPercent");
        this.percentTv = percentView;
        ProgressBar progressBar = (ProgressBar) toolbarBinding.itemCurriculumPercent;
        jb1.g(progressBar, "itemCurriculumPercent");
        this.percentBar = progressBar;
        LinearLayout linearLayout = (LinearLayout) toolbarBinding.itemCurriculumLlAvatar;
        jb1.g(linearLayout, "itemCurriculumLlAvatar");
        this.avatarLayout = linearLayout;
        CustomClickTextView postView = (CustomClickTextView) toolbarBinding.itemCurriculumTvPost;
        jb1.g(postView, "itemCurriculumTvPost");
        this.postTv = postView;
        // Kind 0 forwards the item to the activity; the listener on the next line uses kind 1 for
        // the row.
        this.postTv.setOnClickListener(new CurriculumItemClickListener(curriculumAdapter, this, 0));
        ((ConstraintLayout) toolbarBinding.toolbarBtnLeft).setOnClickListener(new CurriculumItemClickListener(curriculumAdapter, this, 1));
    }
}
