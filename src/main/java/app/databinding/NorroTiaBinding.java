package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import au.com.dortelio.ui.view.CasualCalendarView;
import au.com.dortelio.ui.view.CustomClickTextView;
import binding.SpinnersBinding;

/**
 * Binding of activity_casual_booking (NorroTiaActivity builds it). The month calendar and the week
 * pager with its day list are the two views the change button switches between; the callers read
 * some views under other names (primaryPanel, alternatePanel, alternateHeader, viewPager,
 * weekPager, childSelectionView, calendar, spinners, childSpinnerLayout, roomSelector). In
 * layoutSpinners the room spinner is first_spinner (roomSpinner) and the child spinner
 * second_spinner (spinner).
 */
public final class NorroTiaBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomClickTextView btnSubmit;
    public final CasualCalendarView calendarView;
    public final CheckBox cbPoint;
    public final ImageView imvLeft;
    public final ImageView imvRight;
    public final SpinnersBinding layoutSpinners;
    public final LinearLayout llButton;
    public final LinearLayout llWeekPager;
    public final RecyclerView revDays;
    public final RelativeLayout rlSubmit;
    public final CustomClickTextView tvNumBooking;
    public final CustomClickTextView tvTerm;
    public final ViewPager2 viewpager;
    public final ViewPager2 viewPager;
    public final ViewPager2 weekPager;
    public final CasualCalendarView primaryPanel;
    public final CasualCalendarView childSelectionView;
    public final LinearLayout alternatePanel;
    public final RecyclerView alternateHeader;
    public final SpinnersBinding childSpinnerLayout;
    public final SpinnersBinding roomSelector;

    public NorroTiaBinding(LinearLayout rootView, CustomClickTextView btnSubmit, CasualCalendarView calendarView, CheckBox cbPoint,
                           ImageView imvLeft, ImageView imvRight, SpinnersBinding layoutSpinners, LinearLayout llButton,
                           LinearLayout llWeekPager, RecyclerView revDays, RelativeLayout rlSubmit, CustomClickTextView tvNumBooking,
                           CustomClickTextView tvTerm, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.calendarView = calendarView;
        this.cbPoint = cbPoint;
        this.imvLeft = imvLeft;
        this.imvRight = imvRight;
        this.layoutSpinners = layoutSpinners;
        this.llButton = llButton;
        this.llWeekPager = llWeekPager;
        this.revDays = revDays;
        this.rlSubmit = rlSubmit;
        this.tvNumBooking = tvNumBooking;
        this.tvTerm = tvTerm;
        this.viewpager = viewpager;
        this.viewPager = viewpager;
        this.weekPager = viewpager;
        this.primaryPanel = calendarView;
        this.childSelectionView = calendarView;
        this.alternatePanel = llWeekPager;
        this.alternateHeader = revDays;
        this.childSpinnerLayout = layoutSpinners;
        // The room spinner as the .spinner of its own holder (roomSelector.spinner).
        this.roomSelector = new SpinnersBinding(layoutSpinners.rootView, layoutSpinners.container, layoutSpinners.roomSpinner, layoutSpinners.roomSpinner);
    }

    public CasualCalendarView getCalendar() { return calendarView; }

    public SpinnersBinding getSpinners() { return layoutSpinners; }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
