/*
 * Pushes values from CalendarFragment's view model into the fragment's calendar, event list and
 * toolbar buttons. The mode fixed at construction decides how onGenericError reads each value: one
 * branch shows the events (calendar marks, header, list, action button and a fresh adapter) or
 * hides all of these, the other only shows and tags the secondary button. Both branches call the
 * superclass handler first and then read the fragment's binding or toolbar binding.
 */
package adapter;

import androidx.appcompat.widget.AppCompatImageButton;

import app.ui.base.ErrorStateObserver;

import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.view.CalendarView;

import com.google.android.gms.internal.ads.jb1;

import databinding.CalendarBinding;

import java.util.List;

import viewbinding.ViewBinding;

// Observes CalendarFragment's view model: mode 0 receives the event list, any other mode a tag for a toolbar button
public final class CalendarDataCallback extends ErrorStateObserver {
    /**
     * 0 selects the event-list branch; every other value, including negative ones, selects the tag
     * branch.
     */
    public final int mode;

    public final CalendarFragment fragment;

    public CalendarDataCallback(CalendarFragment fragment, int i2) {
        super(fragment);
        this.mode = i2;
        // Both branches store the same fragment, so the mode has no effect on construction.
        if (i2 != 1) {
            this.fragment = fragment;
        } else {
            this.fragment = fragment;
        }
    }

    @Override
    public final void onGenericError(Object value) {
        switch (mode) {
            case 0:

                // Unchecked cast: a value that is not a List throws ClassCastException here,
                // before the superclass handler or any view is touched.
                List events = (List) value;
                super.onGenericError(events);

                int calendarIndex = CalendarFragment.DEFAULT_INDEX;
                ((MainActivity) fragment.getBaseActivity()).flag = true;

                // Only a non-null, non-empty list counts; null and an empty list both take the
                // hide branch, so an empty result clears the calendar marks just as null does.
                boolean size = false;
                if (events != null) {
                    if (!events.isEmpty()) {
                        size = true;
                    }
                }
                if (size) {
                    // Stored on the fragment so that the add-to-calendar dialog
                    // (DialogClickHandler case 0) exports this same list.
                    fragment.events = events;

                    ViewBinding viewBinding = fragment.binding;
                    jb1.e(viewBinding);
                    CalendarBinding calendarBinding = (CalendarBinding) viewBinding;
                    List list = fragment.events;
                    CalendarView calendarView = calendarBinding.calendarView;
                    // The calendar view reads its events field, so the field has to be set before
                    // updateDays redraws.
                    calendarView.events = list;
                    calendarView.updateDays();

                    ViewBinding viewBinding2 = fragment.binding;
                    jb1.e(viewBinding2);
                    ((CalendarBinding) viewBinding2).eventsHeader.setVisibility(0);

                    ViewBinding viewBinding3 = fragment.binding;
                    jb1.e(viewBinding3);
                    ((CalendarBinding) viewBinding3).eventList.setVisibility(0);

                    AppCompatImageButton appCompatImageButton1 = (AppCompatImageButton) fragment.getToolbarBinding().toolbarActionButton;
                    appCompatImageButton1.setVisibility(0);

                    // A new adapter is built on every non-empty update instead of refreshing the
                    // previous one.
                    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(fragment.getBaseActivity(), fragment, fragment.events);

                    ViewBinding viewBinding4 = fragment.binding;
                    jb1.e(viewBinding4);
                    ((CalendarBinding) viewBinding4).eventList.setAdapter(multiTypeAdapter);
                } else {
                    ViewBinding viewBinding5 = fragment.binding;
                    jb1.e(viewBinding5);
                    ((CalendarBinding) viewBinding5).eventsHeader.setVisibility(8);

                    ViewBinding viewBinding6 = fragment.binding;
                    jb1.e(viewBinding6);
                    ((CalendarBinding) viewBinding6).eventList.setVisibility(8);

                    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) fragment.getToolbarBinding().toolbarActionButton;
                    appCompatImageButton.setVisibility(8);

                    ViewBinding viewBinding7 = fragment.binding;
                    jb1.e(viewBinding7);
                    CalendarView calendarView = ((CalendarBinding) viewBinding7).calendarView;
                    // Setting the field to null before redrawing removes the marks of any
                    // previously shown list.
                    calendarView.events = null;
                    calendarView.updateDays();
                }
                return;

            default:

                // Unchecked cast to String; the value is stored below as the secondary button's
                // view tag.
                String tagValue = (String) value;
                super.onGenericError(tagValue);

                int calendarIndex2 = CalendarFragment.DEFAULT_INDEX;
                AppCompatImageButton appCompatImageButton1 = (AppCompatImageButton) fragment.getToolbarBinding().toolbarSecondaryButton;

                // This class only ever shows the secondary button; nothing here hides it again.
                appCompatImageButton1.setVisibility(0);
                appCompatImageButton1.setTag(tagValue);
                return;
        }
    }
}
