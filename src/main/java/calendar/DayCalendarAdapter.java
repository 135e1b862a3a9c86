package calendar;

import java.util.Comparator;
import java.util.Date;

import au.com.dortelio.domain.model.DiaryModel;

/**
 * Orders records for the calendar screens; kind 17 = an excursion's parent permissions, newest
 * (dateAdded) first, undated ones last.
 */
public final class DayCalendarAdapter implements Comparator<Object> {
    public final int kind;

    public DayCalendarAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Date first = ((DiaryModel) a).dateAdded;
        Date second = ((DiaryModel) b).dateAdded;
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        return second.compareTo(first);
    }
}
