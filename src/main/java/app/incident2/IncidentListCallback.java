/*
 * Handles results for the incident list screen, with the constructor's int selecting the expected
 * type. Kind 0 takes the incident list: it forwards the list to the base observer, always stops
 * the swipe-refresh spinner, and when the list is non-null installs a new MultiTypeAdapter over
 * it. Any other kind takes an InjuryModel: it forwards the model, and when it is non-null it opens
 * InjuryDetailActivity through the activity's report launcher, carrying the model as an extra.
 */
package app.incident2;

import android.content.Intent;

import au.com.dortelio.domain.model.InjuryModel;
import au.com.dortelio.ui.injurydetails.InjuryDetailActivity;
import au.com.dortelio.ui.injurylist.IncidentListActivity;

import java.util.List;

import databinding.IncidentListBinding;

import app.listboard.MultiTypeAdapter;

import app.ui.base.ErrorStateObserver;

public final class IncidentListCallback extends ErrorStateObserver {
    public final int kind;
    public final IncidentListActivity activity;

    public IncidentListCallback(IncidentListActivity activity, int n) {
        super(activity);
        this.kind = n;
        this.activity = activity;
    }

    // kind 0 receives the incident list, any other kind receives a selected injury
    @Override
    public final void onGenericError(Object t) {
        final int kind = this.kind;
        final IncidentListActivity incidentListActivity = this.activity;
        switch (kind) {
            default: {
                final InjuryModel injuryModel = (InjuryModel) t;
                super.onGenericError(injuryModel);
                if (injuryModel != null) {
                    Intent intent = new Intent(incidentListActivity, InjuryDetailActivity.class);
                    // The model travels under the key "intent_injury_detail", so the receiving
                    // screen must read that same key.
                    intent.putExtra("intent_injury_detail", injuryModel);
                    incidentListActivity.getReportLauncher().launch(intent);
                }
                return;
            }
            case 0: {
                final List list = (List) t;
                super.onGenericError(list);
                int defaultId = IncidentListActivity.defaultId;
                ((IncidentListBinding) incidentListActivity.getBinding()).swipeRefreshLayout.setRefreshing(false);
                if (list != null) {
                    IncidentListBinding activityIncidentListBinding = (IncidentListBinding) incidentListActivity.getBinding();
                    // Each delivered list builds a fresh adapter that replaces the previous one
                    // rather than updating it.
                    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(7, incidentListActivity, list);
                    activityIncidentListBinding.recyclerView.setAdapter(multiTypeAdapter);
                }
                return;
            }
        }
    }
}
