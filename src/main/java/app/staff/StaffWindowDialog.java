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
     * A0(false, false) is called.
     */
    @Override
    public final void onBackPressed() {
        StaffWindowFragment staffWindowFragment = owner;
        if (!staffWindowFragment.s0().getBoolean("INTENT_FROM_STAFF_LIST")) {
            staffWindowFragment.r0().finish();
        } else {
            staffWindowFragment.A0(false, false);
        }
    }
}
