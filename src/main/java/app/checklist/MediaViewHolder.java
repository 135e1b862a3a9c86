/*
 * Carries a media row's view references on top of BaseViewHolder; the constructor only passes the
 * view up, so every view field starts null until it is assigned.
 */
package app.checklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.viewholder.BaseViewHolder;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

public final class MediaViewHolder extends BaseViewHolder {
    public LinearLayout container;
    public CustomClickTextView nameView;
    public ImageView imageView;
    public CustomClickTextView subtitleView;
    public CustomTextView dateView;
    public ImageView arrowImage;

    public MediaViewHolder(View view) {
        super(view);
    }
}
