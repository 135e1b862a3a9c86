/*
 * RecyclerView adapter for a row of media entries, one string per position. Each new row inflates
 * a layout with a thumbnail, a play button and a play label, wraps them in a binding and hands
 * them to a MediaViewHolder. On bind, the row at selectedPosition gets a highlight foreground. A
 * missing or empty entry shows a placeholder with the play controls hidden. Any other entry goes
 * to Navigator.bindMediaThumbnail along with the thumbnail and play views. The payload overload
 * ignores payloads and does a full bind.
 */
package app.documentdetail;

import app.dispatch.b0_2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.SquareImageView;

import app.ui.base.BaseAdapter2;

import com.google.android.gms.internal.ads.jb1;

import app.dailyreport.Navigator;

import databinding.ItemRoomBinding;

import i6.r_2;

import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;

import m3.c_2;

import java.util.List;

public final class MediaAdapter extends BaseAdapter2 {

    /**
     * Index of the highlighted row. It is only compared during binding, so a row picks up a change
     * only when it is rebound.
     */
    public int selectedPosition;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        View inflate = b0_2.d(recyclerView, "parent").inflate(LayoutRes.item_document_detail_medias, recyclerView, false);
        int item_document_detail_media_btn_play = IdRes.item_document_detail_media_btn_play;
        // The same id variable is reused for each lookup, so when a view is missing it still holds
        // that view's id. For example, if the thumbnail is absent it holds
        // item_document_detail_media_imv_thumb, and that name appears in the exception below.
        ImageView imageView = (ImageView) r_2.c(item_document_detail_media_btn_play, inflate);
        if (imageView != null) {
            item_document_detail_media_btn_play = IdRes.item_document_detail_media_imv_thumb;
            SquareImageView imageView2 = (SquareImageView) r_2.c(item_document_detail_media_btn_play, inflate);
            if (imageView2 != null) {
                item_document_detail_media_btn_play = IdRes.item_document_detail_media_tv_play;
                CustomClickTextView customClickTextView = (CustomClickTextView) r_2.c(item_document_detail_media_btn_play, inflate);
                if (customClickTextView != null) {
                    // The constructor receives the root, the play button, the thumbnail and the
                    // play label in that order.
                    ItemRoomBinding itemDocumentDetailMediasBinding = new ItemRoomBinding((FrameLayout) inflate, imageView, imageView2, customClickTextView);
                    return new MediaViewHolder(this, itemDocumentDetailMediasBinding);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(item_document_detail_media_btn_play);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String str;
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;

        // With no source list every position binds as an empty entry and gets the placeholder.
        if (this.sourceItems != null) {
            str = (String) this.sourceItems.get(i);
        } else {
            str = null;
        }
        // With selectedPosition 2, only row 2 gets bg_media_selected. Every other row gets null,
        // which clears a highlight left over on a recycled view.
        mediaViewHolder.itemView.setForeground(this.selectedPosition == i ? c_2.b(mediaViewHolder.itemView.getContext(), DrawableRes.bg_media_selected) : null);
        // A null or empty entry has nothing to play, so the placeholder is shown and both play
        // controls are hidden.
        if (str == null || str.length() == 0) {
            mediaViewHolder.thumbnail.setImageResource(DrawableRes.imv_placeholder_square);
            mediaViewHolder.playButton.setVisibility(8);
            mediaViewHolder.playText.setVisibility(8);
            return;
        }
        // Both controls are made visible explicitly, because a recycled holder may still have them
        // hidden from an earlier empty entry.
        mediaViewHolder.playButton.setVisibility(0);
        mediaViewHolder.playText.setVisibility(0);
        Context context = mediaViewHolder.itemView.getContext();
        jb1.g(context, "getContext(...)");
        Navigator.bindMediaThumbnail(context, str, 1, DrawableRes.imv_placeholder_square, mediaViewHolder.thumbnail, mediaViewHolder.playButton, mediaViewHolder.playText);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
    MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
    // Payloads must be non-null but are otherwise unused, so partial updates cost as much as a
    // full bind.
    jb1.h(list, "payloads");
    onBindViewHolder(mediaViewHolder, i);
    }

}
