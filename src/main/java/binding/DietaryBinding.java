/*
 * Holds the root, the list and the spinner-row binding of activity_dietary. The constructor stores
 * the list and the spinners under two names each, so recyclerView equals dietaryRecyclerView and
 * layoutSpinners equals reportList.
 */
package binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_dietary: the children's allergy list under the room spinners. */
public final class DietaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final RecyclerView dietaryRecyclerView;
    public final SpinnersBinding layoutSpinners;
    public final SpinnersBinding reportList;

    public DietaryBinding(LinearLayout rootView, RecyclerView recyclerView, SpinnersBinding layoutSpinners) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.dietaryRecyclerView = recyclerView;
        this.layoutSpinners = layoutSpinners;
        this.reportList = layoutSpinners;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
