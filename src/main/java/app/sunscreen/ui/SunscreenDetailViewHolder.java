/*
 * Row holder that looks up an avatar image, a name view and a nested swipe list once at
 * construction, then prepares the nested list with a swipe mode, its own layout manager and no
 * fixed-size assumption.
 */
package app.sunscreen.ui;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

import com.google.android.gms.internal.ads.jb1;

import app.listboard.MultiTypeAdapter;

import androidx.viewbinding.ViewBinding;
import app.injection.IdRes;

public final class SunscreenDetailViewHolder extends RecyclerView.ViewHolder {
    public final CircularImageView avatarImage;
    public final CustomClickTextView nameText;
    public final SwipeListView recyclerView;

    public SunscreenDetailViewHolder(MultiTypeAdapter multiTypeAdapter, ViewBinding binding) {
        // The binding root becomes itemView, so the lookups below search only within this row.
        super(binding.getRoot());
        CircularImageView circularImageView = (CircularImageView) binding.getRoot().findViewById(IdRes.item_sunscreen_detail_imv_avatar);
        jb1.g(circularImageView, "itemSunscreenDetailImvAvatar");
        this.avatarImage = circularImageView;
        CustomClickTextView customClickTextView = (CustomClickTextView) binding.getRoot().findViewById(IdRes.item_sunscreen_detail_tv_name);
        jb1.g(customClickTextView, "itemSunscreenDetailTvName");
        this.nameText = customClickTextView;
        SwipeListView swipeListView = (SwipeListView) binding.getRoot().findViewById(IdRes.item_sunscreen_detail_recycler_view);
        jb1.g(swipeListView, "itemSunscreenDetailRecyclerView");
        this.recyclerView = swipeListView;
        swipeListView.setSwipeMode(1);
        jb1.h(multiTypeAdapter.getContext(), "ctx");
        // A new layout manager is built for each holder, so nested lists in different rows never
        // share one.
        LinearLayoutManagerWrapper linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(1, false);
        // Passing false means the list does not assume a fixed size, so changes in its item count
        // can alter its measured height.
        swipeListView.setHasFixedSize(false);
        swipeListView.setLayoutManager(linearLayoutManagerWrapper);
    }
}
