/*
 * Row holder for a report list with avatar and name fields. Both start null, since the constructor
 * only passes the view to the base holder.
 */
package app.calvotor;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

public final class ReportViewHolder extends o_2 {

    public CircularImageView avatarView;
    public CustomClickTextView nameView;

    public ReportViewHolder(View view) {
        super(view);
    }
}
