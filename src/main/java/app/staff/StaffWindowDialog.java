package app.staff;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

public final class StaffWindowDialog extends Dialog {
    public final StaffWindowFragment owner;

    public StaffWindowDialog(StaffWindowFragment owner, FragmentActivity activity, int i) {
        super(activity, i);
        this.owner = owner;
    }

    /**
     * Back finishes the host activity unless INTENT_FROM_STAFF_LIST is true. When it is true, only
     * the window is dismissed.
     */
    @Override
    public final void onBackPressed() {
        StaffWindowFragment staffWindowFragment = owner;
        if (!staffWindowFragment.requireArguments().getBoolean("INTENT_FROM_STAFF_LIST")) {
            staffWindowFragment.requireActivity().finish();
        } else {
            staffWindowFragment.dismiss();
        }
    }
}
