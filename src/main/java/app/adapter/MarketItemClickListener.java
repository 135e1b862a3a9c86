/*
 * Opens the preview screen for the market item shown by the detail activity when one of its media
 * items is tapped, and passes the tapped position along.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import listeners.ItemClickListener;

import au.com.dortelio.domain.model.MarketModel;
import au.com.dortelio.ui.lanlenix.details.MarketItemDetailActivity;
import au.com.dortelio.ui.preview.PreviewActivity;

import com.google.android.gms.internal.ads.jb1;

public final class MarketItemClickListener implements ItemClickListener {

    public final MarketItemDetailActivity mActivity;

    public MarketItemClickListener(MarketItemDetailActivity marketItemDetailActivity) {
        this.mActivity = marketItemDetailActivity;
    }

    @Override
    public final void onHeaderClick(View view) {
        jb1.h(view, "view");
    }

    @Override
    public final void onItemClick(int i, View view, Object obj) {
        jb1.h(view, "view");
        MarketItemDetailActivity marketItemDetailActivity = this.mActivity;
        // The model is read from the activity at click time, so the item currently shown is used;
        // obj is not read.
        MarketModel marketModel = marketItemDetailActivity.getMarketModel();
        jb1.h(marketItemDetailActivity, "ctx");
        Intent intent = new Intent(marketItemDetailActivity, PreviewActivity.class);
        // The extras carry the model's media URL, a flag saying the media is not local, and the
        // position i, so tapping the third item sends 2.
        intent.putExtra("intent_preview_media", marketModel.mediaUrl);
        intent.putExtra("intent_preview_is_local", false);
        intent.putExtra("intent_preview_media_post", i);
        marketItemDetailActivity.startActivity(intent);
    }
}
