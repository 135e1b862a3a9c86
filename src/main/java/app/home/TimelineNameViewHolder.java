/*
 * Holder for a single name view, which stays null until its creator assigns it.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;

public final class TimelineNameViewHolder extends RecyclerView.ViewHolder {

    public CustomClickTextView nameView;

    public TimelineNameViewHolder(View view) {
        super(view);
    }
}
