/*
 * Builds its view binding by hand in createBinding, checking that the text view and the toolbar
 * both exist, then fills the text in initViews from its arguments.
 */
package app.norrotia;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.injection.IdRes;
import app.injection.LayoutRes;
import app.ui.base.BaseFragment;

import au.com.dortelio.domain.model.GarnoToModel;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import java.util.Arrays;

import views.ViewFinder;
import o8.CasualWeekBinding;
import databinding.ToolbarBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Shows the start and end dates of the GarnoToModel that ContentPagerAdapter kind 0 passes under
 * "BUNDLE_CASUAL_WEEK".
 */
public final class CasualWeekFragment extends BaseFragment<CasualWeekBinding> {

    public final static int FRAGMENT_ID = 0;

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        jb1.h(layoutInflater, "inflater");
        View view = layoutInflater.inflate(LayoutRes.fragment_casaul_week, viewGroup, false);
        int id = IdRes.casual_week_tv;
        // The id variable is reassigned before each lookup, so if a required view is missing, the
        // exception below names the ID that failed.
        CustomTextView casualWeekTv = (CustomTextView) ViewFinder.findChildViewById(id, view);
        if (casualWeekTv != null) {
            id = IdRes.layout_toolbar;
            View toolbar = ViewFinder.findChildViewById(id, view);
            if (toolbar != null) {
                // The toolbar only has to exist and bind. The resulting binding is not kept in
                // CasualWeekBinding.
                ToolbarBinding.bind(toolbar);
                return new CasualWeekBinding((LinearLayout) view, casualWeekTv);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        Parcelable parcelable = requireArguments().getParcelable("BUNDLE_CASUAL_WEEK");
        // A missing argument, or one of another Parcelable type, is treated as null, and the text
        // view is then left unchanged.
        if (!(parcelable instanceof GarnoToModel)) {
            parcelable = null;
        }
        GarnoToModel child_goal = (GarnoToModel) parcelable;
        // With a model present, the text reads start date, a spaced hyphen, then end date. Each
        // date goes through %s, so a null date prints as null.
        if (child_goal == null) {
            return;
        }
        ((CasualWeekBinding) this.binding).casualWeekTv.setText(String.format("%s - %s",
                Arrays.copyOf(new Object[]{child_goal.startDate, child_goal.endDate}, 2)));
    }
}
