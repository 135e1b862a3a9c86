package j1;

import java.util.Comparator;

import au.com.dortelio.domain.model.HomePopupModel;

/**
 * Comparator under the name ScheduleRepository imports. Mode 5 orders the home pop-up's roster
 * entries by start, earliest first (entries without a start go last); no other mode is used.
 */
public final class SortComparator implements Comparator<Object> {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object first, Object second) {
        if (mode != 5) {
            throw new IllegalStateException("SortComparator mode " + mode);
        }
        java.util.Date a = ((HomePopupModel) first).startDate;
        java.util.Date b = ((HomePopupModel) second).startDate;
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? 1 : -1);
        }
        return a.compareTo(b);
    }
}
