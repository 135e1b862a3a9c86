/*
 * Handles a tap on one media item by starting PreviewActivity with the whole URL string, a remote
 * flag and the tapped position.
 */
package mediaclick;

import android.content.Intent;
import android.view.View;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.preview.PreviewActivity;

import listeners.ItemClickListener;

/** Opens the preview screen for a comma-separated list of remote media URLs at the tapped one. */
public final class MediaItemClickListener implements ItemClickListener {
    public final BaseActivity activity;
    public final String mediaUrls;
    public final int kind;

    public MediaItemClickListener(BaseActivity activity, String mediaUrls, int kind) {
        this.activity = activity;
        this.mediaUrls = mediaUrls;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, View view, Object item) {
        // The view and item are not read: the preview gets the full list and the position, e.g. a
        // tap on the second item sends position 1.
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra("intent_preview_media", mediaUrls);
        intent.putExtra("intent_preview_is_local", false);
        intent.putExtra("intent_preview_media_post", position);
        activity.startActivity(intent);
    }
}
