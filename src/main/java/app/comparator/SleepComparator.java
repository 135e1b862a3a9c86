package app.comparator;

import java.util.Comparator;

import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.entity.ReportEntity;

/**
 * Comparator under the name the attending-children loader imports. Kind 10 orders a child's sleep
 * entries by their time (timestamp), earliest first; entries without a time go last. No other kind
 * is used.
 */
public final class SleepComparator implements Comparator<ReportEntity> {
    public final int kind;

    public SleepComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ReportEntity first, ReportEntity second) {
        BaseEntity.DateEntity a = first.getTimestamp();
        BaseEntity.DateEntity b = second.getTimestamp();
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? 1 : -1);
        }
        return Long.compare(a.getDate(), b.getDate());
    }
}
