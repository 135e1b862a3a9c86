/*
 * Inflates the edit media layout and keeps its root and two RecyclerViews. The constructor looks
 * both lists up with findViewById and does not check the results, so a layout without one of the
 * ids leaves that field null instead of failing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.R;

import q7.a_2;

/** Binding of layout activity_edit_media (EditMediaActivity). */
public final class EditMediaBinding implements a_2 {
    public final View rootView;
    public final RecyclerView editMediaRecyclerView;
    public final RecyclerView editMediaCollageRecyclerView;

    private EditMediaBinding(View rootView) {
        this.rootView = rootView;
        this.editMediaRecyclerView = rootView.findViewById(R.id.edit_media_recycler_view);
        this.editMediaCollageRecyclerView = rootView.findViewById(R.id.edit_media_collage_recycler_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EditMediaBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params and is not attached anywhere.
        return new EditMediaBinding(inflater.inflate(R.layout.activity_edit_media, null, false));
    }
}
