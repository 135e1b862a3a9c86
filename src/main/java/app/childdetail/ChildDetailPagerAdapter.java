/*
 * Supplies a ViewPager2 with one ChildDetailDayFragment per date, over a fixed window of 42 pages
 * around the current date. Each page receives its date as a yyyy-MM-dd string and the child id in
 * its arguments. The Calendar passed in is kept by reference and rewritten each time a page is
 * created.
 */
package app.childdetail;

import android.os.Bundle;

import com.google.android.gms.internal.ads.jb1;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ChildDetailPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final Calendar calendar;
    public final String childId;

    public ChildDetailPagerAdapter(androidx.fragment.app.Fragment fm, Calendar cal, String childId) {
        // Using the fragment's child fragment manager and lifecycle ties the page fragments to the
        // hosting fragment, not to its activity.
        super(fm.getChildFragmentManager(), fm.getLifecycle());
        jb1.h(fm, "fm");
        jb1.h(cal, "cal");
        this.calendar = cal;
        this.childId = childId;
    }

    // Pages cover 20 days before today up to 21 days after it
    @Override
    public final int getItemCount() {
        return 42;
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        int companion = ChildDetailDayFragment.Companion;
        Calendar dayCalendar = this.calendar;
        // The time is reset to now before the offset is added, so the result does not depend on
        // earlier calls. For example, position 0 gives today minus 20 days, position 20 gives
        // today, and position 41 gives today plus 21.
        dayCalendar.setTime(new Date());
        dayCalendar.add(Calendar.DATE, position - 20);
        // Locale.US keeps the formatted date in ASCII digits whatever the device locale is.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dayCalendar.getTime());
        androidx.fragment.app.Fragment fragment = new ChildDetailDayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("detail_child_date", date);
        bundle.putString("detail_child_id", this.childId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
