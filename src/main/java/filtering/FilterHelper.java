package filtering;

import android.widget.Filterable;

/**
 * Runs a list's own filter with a query.
 */
public final class FilterHelper {
    private final Filterable filterable;

    public FilterHelper(Filterable filterable) {
        this.filterable = filterable;
    }

    public void filter(CharSequence query) {
        filterable.getFilter().filter(query);
    }
}
