/*
 * Handles two kinds of observed values for the visitor sign-in fragment, chosen by the type given
 * at construction. Type 0 receives the list of regular visitors, and either hides the
 * regular-visitor label and spinner or fills the spinner with their names. Any other type receives
 * the sign-in result and, on success, shows a toast and closes the screen. Each value goes to
 * ErrorStateObserver before it is handled.
 */
package app.publicmode;

import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.color.ColorConstants;
import app.color.ColorResolver;
import databinding.VisitorSignInBinding;
import app.color.ColorFilters;
import app.injection.ColorRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.selection.SpinnerItemSelectedListener;
import app.ui.base.ErrorStateObserver;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.publicmode.VisitorSignInFragment;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.viewbinding.ViewBinding;

public final class VisitorSignInObserver extends ErrorStateObserver {

    /**
     * 0 means a List of UserModel and any other value means a BaseEntity; a value of the other
     * kind throws ClassCastException at the cast.
     */
    public final int type;
    public final VisitorSignInFragment fragment;

    public VisitorSignInObserver(VisitorSignInFragment visitorSignInFragment, int i) {
        super(visitorSignInFragment);
        this.type = i;
        this.fragment = visitorSignInFragment;
    }

    @Override
    public final void onGenericError(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                super.onGenericError(list);
                // Null and empty lists are treated the same way: both views are set GONE, which
                // removes them from the layout.
                if (list == null || list.isEmpty()) {
                    int i = VisitorSignInFragment.DEFAULT_FLAG;
                    ViewBinding binding = this.fragment.binding;
                    jb1.e(binding);
                    ((VisitorSignInBinding) binding).tvRegularVisitors.setVisibility(8);
                    ViewBinding binding2 = this.fragment.binding;
                    jb1.e(binding2);
                    ((VisitorSignInBinding) binding2).spnRegularVisitors.setVisibility(8);
                    return;
                }
                ArrayList arrayList = new ArrayList();
                // The placeholder goes first, so spinner positions run one ahead of list indexes.
                // Visitors A and B give ["--", A, B], with B at spinner position 2 but list index
                // 1.
                arrayList.add("--");
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((UserModel) it.next()).name);
                }
                int i = VisitorSignInFragment.DEFAULT_FLAG;
                BaseActivity baseActivity = this.fragment.getBaseActivity();
                ViewBinding binding = this.fragment.binding;
                jb1.e(binding);
                Spinner spinner = ((VisitorSignInBinding) binding).spnRegularVisitors;
                jb1.g(spinner, "spnRegularVisitors");
                spinner.setAdapter(new ArrayAdapter(baseActivity, LayoutRes.item_spn_immunisation, arrayList));
                Drawable background = spinner.getBackground();
                jb1.g(background, "getBackground(...)");
                int colorPrimary = ColorRes.colorPrimary;
                Object lock = ColorConstants.LOCK;
                // The spinner background is tinted with the primary color, resolved through the
                // activity.
                background.setColorFilter(ColorFilters.createColorFilter(ColorResolver.getColor(baseActivity, colorPrimary)));
                // The selection listener receives the original UserModel list, not the list of
                // names, together with the fragment.
                ViewBinding binding2 = this.fragment.binding;
                jb1.e(binding2);
                ((VisitorSignInBinding) binding2).spnRegularVisitors.setOnItemSelectedListener(new SpinnerItemSelectedListener(3, list, this.fragment));
                return;
            default:
                BaseEntity baseEntity = (BaseEntity) obj;
                super.onGenericError(baseEntity);
                if (baseEntity != null) {
                    int message;
                    // Only the result string visitor_successfully_logged picks a message; any
                    // other result leaves it at 0, and nothing happens.
                    if (jb1.a(baseEntity.getResult(), "visitor_successfully_logged")) {
                        message = StringRes.attendance_visitor_signed_in;
                    } else {
                        message = 0;
                    }
                    if (message != 0) {
                        // The toast is shown before hideKeyboardAndFinish is called on the
                        // fragment's activity.
                        this.fragment.showToast(message);
                        this.fragment.getBaseActivity().hideKeyboardAndFinish();
                    }
                    return;
                }
                return;
        }
    }
}
