/*
 * Opens the full-screen preview for a tapped media item. On a click, the URLs of every held media
 * model are joined into one comma-separated string. PreviewActivity is then started with that
 * string, the tapped position and a flag marking the media as remote.
 */
package qip;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.preview.PreviewActivity;
import au.com.dortelio.ui.qip.QIPActivity;

import com.google.android.gms.internal.ads.jb1;

import listeners.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public final class MediaPreviewClickListener implements ItemClickListener{
   /**
    * Kept in the order given, so an index into this list lines up with the click position sent to
    * the preview.
    */
   public final List<MediaModel> mediaModels;
    public final QIPActivity activity;

    public MediaPreviewClickListener(ArrayList<MediaModel> qaMedia, QIPActivity activity) {
        mediaModels = qaMedia;
        this.activity =activity;
    }

    @Override
    public final void onItemClick(int position, View view, Object o) {
        jb1.h(view, "view");
        StringBuilder medias = new StringBuilder();
        // The separator starts empty and becomes a comma after the first item, so commas fall only
        // between URLs: items "a", "b", "c" give "a,b,c", one item gives "a", and an empty list
        // gives "".
        String separator = "";
        for (MediaModel item : mediaModels) {
            medias.append(separator);
            medias.append(item.mediaUrl);
            separator = ",";
        }

        String string = medias.toString();
        jb1.h((Context) activity, "ctx");
        Intent intent = new Intent((Context) activity, PreviewActivity.class);
        intent.putExtra("intent_preview_media", string);
        // False tells the preview that the URLs are remote addresses rather than local files.
        intent.putExtra("intent_preview_is_local", false);
        // The clicked position travels with the full list, so the preview can open at the tapped
        // item while still letting the user move through the rest.
        intent.putExtra("intent_preview_media_post", position);
        activity.startActivity(intent);
    }
}
