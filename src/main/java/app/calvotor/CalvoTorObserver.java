/*
 * Feeds results for the details screen back into the activity, with one class serving two roles
 * chosen by the int type given at construction. Type 0 fills the room spinner from the list it
 * receives and logs the user out on the invalid_user error code. Any other type sorts a list of
 * reports by child name and shows it through a new ReportAdapter on the recycler view. Lists
 * arrive through onGenericError, which hands them to showCalvoTorItems in both roles, and errors
 * arrive through onErrorCode.
 */
package app.calvotor;

import android.widget.Spinner;

import androidx.appcompat.widget.v1_2;

import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsActivity;

import app.ui.base.ErrorStateObserver;

import com.google.android.gms.internal.ads.jb1;

import bindings.NappyDetailBinding;

import me.AppUtils;

import app.telrifen.ReportAdapter;

import app.injection.StringRes;

import app.sync2.FunctionComparator;

import java.util.Collection;
import java.util.List;

import ks.n_2;

public final class CalvoTorObserver extends ErrorStateObserver {

    public final int type;
    public final CalvoTorDetailsActivity activity;

    public CalvoTorObserver(CalvoTorDetailsActivity calvoTorDetailsActivity, int i) {
        super(calvoTorDetailsActivity);
        this.type = i;
        this.activity = calvoTorDetailsActivity;
    }

    @Override
    public final void onErrorCode(int i) {
        int type = this.type;
        CalvoTorDetailsActivity activity = this.activity;
        switch (type) {
            case 0:
                // Type 0 acts only on invalid_user, which ends the session; any other code is
                // dropped without reaching the base handler, while other types pass every code to
                // it.
                if (i == StringRes.invalid_user) {
                    activity.logout();
                    break;
                }
                break;
            default:
                super.onErrorCode(i);
                break;
        }
    }

    @Override
    public final void onGenericError(Object obj) {
        switch (this.type) {
            case 0:
                showCalvoTorItems((List) obj);
                break;
            default:
                showCalvoTorItems((List) obj);
                break;
        }
    }

    public final void showCalvoTorItems(List list) {
        int type = this.type;
        CalvoTorDetailsActivity activity = this.activity;
        switch (type) {
            case 0:
                // A null list leaves activity.sleepChecks and the spinner exactly as they were.
                if (list != null) {
                    activity.sleepChecks = list;
                    Spinner spinner = (Spinner) ((NappyDetailBinding) activity.getBinding()).reportList.reportListSpnRoom;
                    jb1.g(spinner, "reportListSpnRoom");
                    AppUtils.setupRoomSpinner(activity, spinner, list, -1, new v1_2(14, activity));
                    break;
                }
                break;
            default:
                // Only the report branch passes the list to the base observer first; type 0 never
                // does.
                super.onGenericError(list);
                Collection collection = list;
                // Only a non-empty list is sorted with ReportModelComparator, which orders by
                // child name ignoring case. A null or empty list still gets a new adapter below.
                if (collection != null && !collection.isEmpty()) {
                    n_2.m2(list, new FunctionComparator(ReportModelComparator.INSTANCE, 4));
                }
                // A fresh adapter is built on every call, so the recycler view always shows the
                // latest list rather than merging it with earlier ones.
                activity.calvoTorAdapter = new ReportAdapter(1, activity, list);
                NappyDetailBinding binding = (NappyDetailBinding) activity.getBinding();
                ReportAdapter adapter = activity.calvoTorAdapter;
                if (adapter == null) {
                    jb1.B("adapter");
                    throw null;
                }
                binding.recyclerView.setAdapter(adapter);
                break;
        }
    }
}
