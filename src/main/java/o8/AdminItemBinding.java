/*
 * Finds the incident date and location views inside a given layout.
 */
package o8;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import au.com.dortelio.R;

/** The footer of the injury report (fragment_injury_detail): incident date and location. */
public final class AdminItemBinding implements ViewBinding {
    public final View rootView;
    /**
     * Typed as plain View, so bind needs no cast, and callers must cast to use text methods.
     */
    public final View tvIncidentDate;
    public final View tvLocation;

    public AdminItemBinding(View rootView, View tvIncidentDate, View tvLocation) {
        this.rootView = rootView;
        this.tvIncidentDate = tvIncidentDate;
        this.tvLocation = tvLocation;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AdminItemBinding bind(View rootView) {
        // findViewById gives null for an id missing under rootView, which leaves that field null.
        return new AdminItemBinding(rootView, rootView.findViewById(R.id.tv_incident_date),
                rootView.findViewById(R.id.tv_location));
    }
}
