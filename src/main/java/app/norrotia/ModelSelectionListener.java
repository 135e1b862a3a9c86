/*
 * Dialog button listener that ignores which button was pressed and passes its fixed index and day
 * model to a DayBookingHandler, letting one handler tell choices apart by index.
 */
package app.norrotia;

import android.content.DialogInterface;

import au.com.dortelio.domain.model.DayAvailabilityModel;
import au.com.dortelio.ui.norrotia.NorroTiaActivity;

import com.google.android.gms.internal.ads.jb1;

public final class ModelSelectionListener implements DialogInterface.OnClickListener {
    public final DayBookingHandler func;
    public final int index;
    public final DayAvailabilityModel model;

    public ModelSelectionListener(int index, DayAvailabilityModel dayAvailabilityModel, DayBookingHandler callback) {
        this.func = callback;
        this.index = index;
        this.model = dayAvailabilityModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultIndex = NorroTiaActivity.defaultIndex;
        DayBookingHandler function = this.func;
        jb1.h(function, "$func");
        DayAvailabilityModel dayAvailabilityModel = this.model;
        jb1.h(dayAvailabilityModel, "$model");
        // The index is boxed before the call; a listener built with index 2 calls invoke(2,
        // model).
        function.invoke(Integer.valueOf(this.index), dayAvailabilityModel);
    }
}
