/*
 * Holds the roster groups to show together with a flag. RosterUpdateObserver's type 2 branch reads
 * that flag to choose between starting the total hours work and hiding the total-hours text.
 */
package app.roster;

import au.com.dortelio.entity.BaseEntity;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.List;

public final class FilteredResult extends BaseEntity
{
    public final List   rosters;
    public final boolean filterMyShift;
    
    public FilteredResult(ArrayList rosters, boolean filterMyShift) {
        super(false, 1, null);
        this.rosters = rosters;
        this.filterMyShift = filterMyShift;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilteredResult)) {
            return false;
        }
        final FilteredResult filteredResult = (FilteredResult)o;
        return jb1.a(this.rosters, filteredResult.rosters) && this.filterMyShift == filteredResult.filterMyShift;
    }
    
    @Override
    public final int hashCode() {
        // The rosters list must be non-null or hashCode throws NullPointerException. Example: a
        // rosters hash of 10 with filterMyShift true gives 10 * 31 + 1 = 311, and with it false
        // gives 310.
        int n = this.rosters.hashCode() * 31;
        final boolean filterMyShift = this.filterMyShift;
        int n2 = 1;
        if (!filterMyShift) {
            n2 = 0;
        }
        return n + n2;
    }
    
    @Override
    public final String toString() {
        return "FilteredResult(rosters=" + this.rosters + ", filterMyShift=" + this.filterMyShift + ")";
    }
}
