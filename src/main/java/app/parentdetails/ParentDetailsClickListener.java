/*
 * One click listener class serves two controls of the parent details screen, chosen by the index
 * given at construction. Index 0 opens a date picker on the clicked field, which starts at today
 * and writes "yyyy-MM-dd" text. Any other index opens the camera flow with the activity's photo
 * launcher and photo URI store.
 */
package app.parentdetails;

import android.view.View;
import android.widget.EditText;

import app.dailyreport.Navigator;

import au.com.dortelio.ui.parentdetails.ParentDetailsActivity;

import java.util.Date;

import me.AppUtils;

public final class ParentDetailsClickListener implements View.OnClickListener {

    public final int index;

    public final ParentDetailsActivity activity;

    public ParentDetailsClickListener(
            ParentDetailsActivity activityParam,
            int id
    ) {
        this.index = id;
        this.activity = activityParam;
    }

    @Override
    public final void onClick(View view) {
        ParentDetailsActivity act;
        int id = this.index;
        ParentDetailsActivity activity = this.activity;

        switch (id) {
            case 0:

                act = activity;
                // The clicked view must be an EditText, or this cast throws ClassCastException.
                AppUtils.showDatePicker(
                        act,
                        (EditText) view,
                        null,
                        new Date(),
                        true,
                        false,
                        false,
                        null,
                        "yyyy-MM-dd");
                return;
            default:
                act = activity;

                // Every index other than 0 reaches this branch, so an unexpected index also opens
                // the camera.
                Navigator.openCameraDefault(
                        act,
                        act.photoPickerLauncher,
                        act.photoUris,
                        false,
                        true,
                        false,
                        192);
                return;
        }

    }
}
