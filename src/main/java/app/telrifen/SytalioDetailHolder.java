/*
 * Holds the name and avatar views of a selected row for ReportAdapter kind 0, which sets both
 * fields right after constructing it.
 */
package app.telrifen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

public final class SytalioDetailHolder extends RecyclerView.ViewHolder {
    public CustomClickTextView nameView;
    public CircularImageView avatarView;

    public SytalioDetailHolder(final View view) {
        super(view);
    }
}
