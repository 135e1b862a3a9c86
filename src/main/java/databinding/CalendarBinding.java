/*
 * Holds the calendar screen's views and exposes the events header and event list under two names
 * each, so both naming schemes reach the same objects. The caller supplies every view through the
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CalendarView;
import au.com.dortelio.ui.view.CustomTextView;

import q7.a_2;

/** Binding of layout fragment_calendar (built by CalendarFragment.createBinding). */
public final class CalendarBinding implements a_2, viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final CalendarView calendarView;
    public final View emptyWhiteView;
    public final RecyclerView calendarRecyclerView;
    public final CustomTextView tvEvents;
    /** tvEvents and calendarRecyclerView as CalendarDataCallback names them. */
    public final CustomTextView eventsHeader;
    public final RecyclerView eventList;

    public CalendarBinding(LinearLayout rootView, CalendarView calendarView, View emptyWhiteView,
            RecyclerView calendarRecyclerView, CustomTextView tvEvents) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.emptyWhiteView = emptyWhiteView;
        this.calendarRecyclerView = calendarRecyclerView;
        this.tvEvents = tvEvents;
        // eventsHeader and eventList are aliases, not copies: text or adapters set through either
        // name change the same view.
        this.eventsHeader = tvEvents;
        this.eventList = calendarRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
