/*
 * Holds a list of dates and a current position into that list, with equality, hash and text over
 * both fields.
 */
package app.timesheet;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.List;

public final class InitDateRangeResult {
    public final List dateRange;

    public final int currentPosition;

    /**
     * The position comes first and the list second, the reverse of the field order.
     */
    public InitDateRangeResult(int i, ArrayList arrayList) {
        this.dateRange = arrayList;
        this.currentPosition = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitDateRangeResult)) {
            return false;
        }
        InitDateRangeResult initDateRangeResult = (InitDateRangeResult) obj;
        return jb1.a(this.dateRange, initDateRangeResult.dateRange) && this.currentPosition == initDateRangeResult.currentPosition;
    }

    @Override
    public final int hashCode() {
        // dateRange must not be null here. For example, a list hash h and position 2 give 31 * h +
        // 2, wrapping on int overflow.
        return (this.dateRange.hashCode() * 31) + this.currentPosition;
    }

    @Override
    public final String toString() {
        return "InitDateRangeResult(dateRange=" + this.dateRange + ", currentPosition=" + this.currentPosition + ")";
    }
}
