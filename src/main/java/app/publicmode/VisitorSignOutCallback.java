/*
 * Routes values delivered for VisitorSignOuFragment by the mode set at construction, running the
 * ErrorStateObserver base handling first each time. Mode 0 receives the visitor list, builds a
 * TalleTraAdapter for it, stores the adapter in the fragment's presenter field and attaches it to
 * the recycler. Any other mode receives the sign-out outcome and, when it succeeds, toasts and
 * calls hideKeyboardAndFinish on the base activity.
 */
package app.publicmode;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.publicmode.VisitorSignOuFragment;

import app.talletra.TalleTraAdapter;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;

import com.google.android.gms.internal.ads.jb1;

import databinding.VisitorSignOutBinding;

import java.util.List;

import androidx.viewbinding.ViewBinding;

public final class VisitorSignOutCallback extends ErrorStateObserver {
    public final int mode;
    public final VisitorSignOuFragment fragment;

    public VisitorSignOutCallback(VisitorSignOuFragment fragment, int i2) {
        super(fragment);
        this.mode = i2;
        this.fragment = fragment;
    }

    @Override
    public void onGenericError(Object value) {
        switch (this.mode) {
            case 0:
                VisitorSignOuFragment fragment = this.fragment;
                List visitors = (List)value;
                super.onGenericError(visitors);
                // A null list leaves the previous adapter, if any, in place.
                if(visitors != null){
                    int i = VisitorSignOuFragment.UNSET_STATE;
                    fragment.presenter = new TalleTraAdapter(1, fragment.getBaseActivity(), visitors);
                    ViewBinding viewBinding = fragment.binding;
                    jb1.e(viewBinding);
                    RecyclerView recyclerView = ((VisitorSignOutBinding)viewBinding).recyclerView;
                    TalleTraAdapter talleTraAdapter = fragment.presenter;
                    if(talleTraAdapter==null){
                        jb1.B("visitorAdapter");
                        throw null;
                    } else {
                        recyclerView.setAdapter(talleTraAdapter);
                    }
                }
                return;
            default:
                VisitorSignOuFragment fragment1 = this.fragment;
                BaseEntity base = (BaseEntity)value;
                super.onGenericError(base);
                if (base != null) {
                    // 0 stands for no message: a result that fails the
                    // "visitor_successfully_logged" check shows no toast, and
                    // hideKeyboardAndFinish runs only after the success toast.
                    int toast = jb1.a(base.getResult(), "visitor_successfully_logged") ? StringRes.attendance_visitor_signed_out : 0;
                    if (toast != 0) {
                        fragment1.showToast(toast);
                        fragment1.getBaseActivity().hideKeyboardAndFinish();
                    }
                }
                return;
        }
    }
}
