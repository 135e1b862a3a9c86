package sorting;

import java.util.Comparator;
import java.util.Date;

import au.com.dortelio.domain.model.ReportModel;

/**
 * Orders sunscreen reports for the sunscreen details list, by the sort mode's pair of sorters:
 * 24 and 25 put the latest application first, 20 and 21 the earliest first, 22 the latest first
 * and 23 orders the children by name. Reports without a time go last.
 */
public final class ReportSorter implements Comparator<Object> {
    public final int id;

    public ReportSorter(int id) {
        this.id = id;
    }

    @Override
    public int compare(Object first, Object second) {
        ReportModel a = (ReportModel) first;
        ReportModel b = (ReportModel) second;
        if (id == 23) {
            return String.CASE_INSENSITIVE_ORDER.compare(a.child == null ? "" : a.child, b.child == null ? "" : b.child);
        }
        boolean earliestFirst = id == 20 || id == 21;
        Date x = a.appliedTime;
        Date y = b.appliedTime;
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : 1) : -1;
        }
        return earliestFirst ? x.compareTo(y) : y.compareTo(x);
    }
}
