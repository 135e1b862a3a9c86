/*
 * Keeps the activity's selected child ids in step with a multi-choice dialog and mirrors the
 * choice into the children text field. Each tap adds or removes one id. The text is then rebuilt
 * from scratch by walking childIds and taking the name at the same index from childNames, so those
 * two lists must stay index-aligned.
 */
package app.excursion;

import android.content.DialogInterface;

import au.com.dortelio.ui.excursion.ExcursionActivity;
import au.com.dortelio.ui.view.CustomEditText;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;

import binding.ExcursionBinding;

public final class ChildChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final ExcursionActivity activity;

    public ChildChoiceListener(ExcursionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        int defaultValue = ExcursionActivity.DEFAULT_VALUE;
        ExcursionActivity excursionActivity = this.activity;
        jb1.h(excursionActivity, "this$0");
        ArrayList<String> childIds = excursionActivity.childIds;
        jb1.e(childIds);
        // The dialog items were built from childNames in childIds order, so the tapped position
        // also indexes childIds.
        Object selected = childIds.get(which);
        jb1.g(selected, "get(...)");
        String childId = (String) selected;
        if (isChecked) {
            ArrayList<String> selectedIds = excursionActivity.selectedChildIds;
            // The contains check keeps each id at most once, so re-checking never duplicates it,
            // and the list is created on the first check.
            if (selectedIds == null || !selectedIds.contains(childId)) {
                if (excursionActivity.selectedChildIds == null) {
                    excursionActivity.selectedChildIds = new ArrayList<>();
                }
                ArrayList<String> createdIds = excursionActivity.selectedChildIds;
                jb1.e(createdIds);
                createdIds.add(childId);
            }
        } else {
            // An uncheck can only follow a check, because the dialog's initial ticks come from
            // this list, and that check created it.
            ArrayList<String> selectedIds = excursionActivity.selectedChildIds;
            jb1.e(selectedIds);
            selectedIds.remove(childId);
        }
        // Names follow childIds order, not tap order. With childIds [7, 9], names [P, Q] and both
        // ticked in either order, the text is "P,Q". No comma goes before the first name, and no
        // selection gives an empty string.
        final StringBuilder names = new StringBuilder();
        ArrayList<String> allChildIds = excursionActivity.childIds;
        if (allChildIds != null) {
            int index = -1;
            for (Object item : allChildIds) {
                index++;
                // index overflow guard
                if (index < 0) {
                    in0.P();
                    throw null;
                }
                String id = (String) item;
                ArrayList<String> selectedIds = excursionActivity.selectedChildIds;
                if (selectedIds != null && selectedIds.contains(id)) {
                    String separator = ",";
                    if (names.length() == 0) {
                        separator = "";
                    }
                    ArrayList<String> childNames = excursionActivity.childNames;
                    jb1.e(childNames);
                    names.append(separator + childNames.get(index));
                }
            }
        }
        ((CustomEditText) ((ExcursionBinding) excursionActivity.getBinding()).excursionParentInfo.excursionEdtChildren).setText(names.toString());
    }
}
