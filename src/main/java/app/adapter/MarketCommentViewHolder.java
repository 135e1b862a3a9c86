/*
 * Holds one comment row's username, time and comment text views, taken once from the row's binding
 * so that binding code can set them without searching the layout again.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MarketCommentBinding;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.jb1;

public final class MarketCommentViewHolder extends RecyclerView.ViewHolder {

    public final CustomClickTextView usernameView;
    public final CustomClickTextView timeView;
    public final CustomClickTextView commentView;

    public MarketCommentViewHolder(MarketCommentBinding binding) {
        super(binding.getRoot());
        // Each binding view is cast to CustomClickTextView, so a layout that uses another view
        // type for these ids throws ClassCastException here.
        CustomClickTextView username = (CustomClickTextView) binding.marketCommentTvUsername;
        jb1.g(username, "marketCommentTvUsername");
        this.usernameView = username;
        CustomClickTextView time = (CustomClickTextView) binding.marketCommentTvTime;
        jb1.g(time, "marketCommentTvTime");
        this.timeView = time;
        CustomClickTextView comment = (CustomClickTextView) binding.marketCommentTvCmt;
        jb1.g(comment, "marketCommentTvCmt");
        this.commentView = comment;
    }
}
