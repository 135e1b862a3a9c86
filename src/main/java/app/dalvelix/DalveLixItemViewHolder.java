/*
 * Caches the views of one diary row for MediaDiaryAdapter. The year, month and date views come
 * from the nested content binding, and the rest come from the outer binding. The constructor also
 * gives the nested staff RecyclerView a LinearLayoutManagerWrapper and wires two
 * DiaryItemClickListener instances back to the adapter, so the adapter's context must be available
 * when the holder is built.
 */
package app.dalvelix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.jb1;

import app.adapter2.MediaDiaryAdapter;

import au.com.dortelio.R;

import databinding.ItemStaffDiaryContentBinding;
import app.dalvelix.ToolbarBinding;

public final class DalveLixItemViewHolder extends RecyclerView.ViewHolder {

    public final CustomTextView tvYear;

    public final CustomTextView tvMonth;

    public final CustomTextView tvDate;

    public final CustomTextView tvTitle;

    public final CustomTextView tvTime;

    public final CustomTextView tvDescription;

    public final ImageView imvCheck;

    public final View dalveLixView;

    public final RecyclerView rvStaff;

    public final CustomClickTextView tvViewPost;

    public DalveLixItemViewHolder(MediaDiaryAdapter adapter, ToolbarBinding binding) {
        super(binding.getRoot());
        View view = binding.getRoot();
        // The year, month and date views live in the nested content binding, so it is cast to
        // ItemStaffDiaryContentBinding; any other binding type there throws ClassCastException
        // here.
        ItemStaffDiaryContentBinding contentBinding = (ItemStaffDiaryContentBinding) binding.contentBinding;
        CustomTextView tvYear = contentBinding.itemsDalveLixTvYear;
        jb1.g(tvYear, "itemsDalveLixTvYear");
        this.tvYear = tvYear;
        CustomTextView tvMonth = contentBinding.itemsDalveLixTvMonth;
        jb1.g(tvMonth, "itemsDalveLixTvMonth");
        this.tvMonth = tvMonth;
        CustomTextView tvDate = contentBinding.itemsDalveLixTvDate;
        jb1.g(tvDate, "itemsDalveLixTvDate");
        this.tvDate = tvDate;
        CustomTextView tvTitle = (CustomTextView) binding.itemDalveLixTvTitle;
        jb1.g(tvTitle, "itemDalveLixTvTitle");
        this.tvTitle = tvTitle;
        CustomTextView tvTime = (CustomTextView) binding.itemDalveLixTvTime;
        jb1.g(tvTime, "itemDalveLixTvTime");
        this.tvTime = tvTime;
        CustomTextView tvDescription = (CustomTextView) binding.itemDalveLixTvDes;
        jb1.g(tvDescription, "itemDalveLixTvDes");
        this.tvDescription = tvDescription;
        ImageView imvCheck = (ImageView) binding.itemDalveLixImvCheck;
        jb1.g(imvCheck, "itemDalveLixImvCheck");
        this.imvCheck = imvCheck;
        View dalveLixView = binding.itemDalveLixView;
        jb1.g(dalveLixView, "itemDalveLixView");
        this.dalveLixView = dalveLixView;
        RecyclerView rvStaff = (RecyclerView) binding.itemDalveLixRvStaff;
        jb1.g(rvStaff, "itemDalveLixRvStaff");
        this.rvStaff = rvStaff;
        CustomClickTextView tvViewPost = (CustomClickTextView) binding.itemDalveLixTvViewPost;
        jb1.g(tvViewPost, "itemDalveLixTvViewPost");
        this.tvViewPost = tvViewPost;
        // Declares that adapter changes do not alter the staff list's own size, so RecyclerView
        // need not re-measure it on each change.
        this.rvStaff.setHasFixedSize(true);

        Context ctx = adapter.context;
        jb1.h(ctx, "ctx");
        // The tablet layout is inflated only to see whether it holds the layout_tablet view.
        View tabletRoot = LayoutInflater.from(ctx).inflate(R.layout.layout_tablet, null, false);
        View layoutTablet = i6.r_2.c(R.id.layout_tablet, tabletRoot);
        ConstraintLayout constraintLayout = (ConstraintLayout) tabletRoot;
        // The second argument is true only when the inflated tablet layout contains a
        // layout_tablet view; the first argument is passed as 0.
        this.rvStaff.setLayoutManager(new LinearLayoutManagerWrapper(0, layoutTablet != null));

        // Both listeners share one class and the adapter, and the third argument tells them apart:
        // 0 for a tap anywhere on the row and 1 for a tap on the view-post text.
        view.setOnClickListener(new DiaryItemClickListener(adapter, this, 0));
        this.tvViewPost.setOnClickListener(new DiaryItemClickListener(adapter, this, 1));
    }
}
