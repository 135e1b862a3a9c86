/*
 * Wraps the activity_schooling_online layout and its RecyclerView. inflate inflates the layout
 * with no parent and passes the root to the private constructor, which looks the list up itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.R;

import q7.a_2;

/** Binding of layout activity_schooling_online (SchoolingOnlineActivity). */
public final class SchoolingOnlineBinding implements a_2 {
    public final View rootView;
    public final RecyclerView schoolingRecyclerView;

    private SchoolingOnlineBinding(View rootView) {
        this.rootView = rootView;
        // findViewById is not checked, so without that ID in the layout the field is null.
        this.schoolingRecyclerView = rootView.findViewById(R.id.schooling_recycler_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SchoolingOnlineBinding inflate(LayoutInflater inflater) {
        return new SchoolingOnlineBinding(inflater.inflate(R.layout.activity_schooling_online, null, false));
    }
}
