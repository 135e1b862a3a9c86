/*
 * Plain view holder with five view fields that the constructor leaves null; whoever creates it
 * must assign each field before the holder is bound.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

public final class TimelineItemViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout infoLayout;
    public CustomTextView headerView;
    public CircularImageView avatarView;
    public CustomClickTextView nameView;
    public CustomClickTextView typeView;

    public TimelineItemViewHolder(View view) {
        super(view);
    }
}
