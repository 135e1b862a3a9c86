package app.childdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * The child menu of the child detail screen (its "more" button): one row per screen about the
 * child, each handled by ChildMenuClickListener with the row's action id, and a cancel row (0).
 */
public final class ChildMenuDialogFragment extends DialogFragment {
    /** Row labels by action id (0 only closes the menu; 14 is the medication detail). */
    private static final String[] ENTRIES = {
            "Cancel", "Ongoing medication", "Immunisation record", "Attendances", "Posts",
            "Sign CWA", "Add note for parent", "Developmental summaries", "Private notes",
            "Injury reports", "Incident reports", "Goals", "Documents", "Medication form",
            "Medication details"};

    /** Set by the screen that opens the menu; null after the menu was re-created by the system. */
    public ChildMenuPresenterHolder presenterHolder;

    public static ChildMenuDialogFragment show(ChildDetailFragment fragment) {
        ChildMenuDialogFragment menu = new ChildMenuDialogFragment();
        menu.presenterHolder = new ChildMenuPresenterHolder(fragment);
        menu.show(fragment.getChildFragmentManager(), ChildMenuDialogFragment.class.getName());
        return menu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int actionId = 1; actionId <= ENTRIES.length; actionId++) {
            int id = actionId % ENTRIES.length;
            TextView row = new TextView(requireContext());
            row.setText(ENTRIES[id]);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new ChildMenuClickListener(this, id));
            list.addView(row);
        }
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(list);
        return scrollView;
    }

    /** Closes the menu; allowStateLoss closes it even after the state was saved. */
    public final void dismissInternal(boolean allowStateLoss, boolean fromOnSavedInstanceState) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
