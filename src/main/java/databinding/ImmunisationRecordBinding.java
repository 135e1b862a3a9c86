/*
 * Inflates or wraps the immunisation record layout and keeps its root LinearLayout, its
 * RecyclerView and its time Spinner. inflate routes through bind, which fetches the two child
 * views by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;

/** Binding of layout activity_immunisation_record: the views the code looks up. */
public final class ImmunisationRecordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView immunisationRecyclerView;
    public final Spinner immunisationSpnTime;

    public ImmunisationRecordBinding(LinearLayout rootView, RecyclerView immunisationRecyclerView, Spinner immunisationSpnTime) {
        this.rootView = rootView;
        this.immunisationRecyclerView = immunisationRecyclerView;
        this.immunisationSpnTime = immunisationSpnTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ImmunisationRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then adds the root to parent only if attachToParent is
     * true, so parent may be null only when it is false.
     */
    public static ImmunisationRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_immunisation_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A view absent from the layout is not reported: findViewById yields null and that field stays
     * null. A root that is not a LinearLayout fails the cast.
     */
    public static ImmunisationRecordBinding bind(View rootView) {
        return new ImmunisationRecordBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.immunisation_recycler_view),
                (Spinner) rootView.findViewById(R.id.immunisation_spn_time));
    }
}
