/*
 * Filters PeopleAdapter's rows by person name for the search box. Android's Filter runs
 * performFiltering off the main thread and hands its FilterResults to publishResults on the main
 * thread. The adapter is the only shared state: sourceItems is read as the full set, and list is
 * replaced with the matches.
 */
package app.filter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.people.PeopleAdapter;
import au.com.dortelio.domain.model.UserModel;

/**
 * Name search of PeopleAdapter: rows whose name contains the query (case-insensitive) stay; an
 * empty query shows every person again. Non-person rows (room headers) are kept only with an
 * empty query.
 */
public final class FilterHelper extends Filter {
    public final PeopleAdapter adapter;

    public FilterHelper(PeopleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null sourceItems is treated as an empty list, so the result then has a count of 0 and
        // nothing is shown.
        List all = adapter.sourceItems != null ? adapter.sourceItems : new ArrayList();
        // Trimming and lowercasing with Locale.ROOT turns "  Ann " into "ann", which then matches
        // the name "Joanne". Lowercasing both sides the same way keeps the comparison independent
        // of the device language.
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        List matches;
        if (query.isEmpty()) {
            // No copy is made here, so publishResults sets adapter.list to the same list object as
            // sourceItems.
            matches = all;
        } else {
            matches = new ArrayList();
            for (Object item : all) {
                // Rows that are not UserModel, such as headers, are never added to the matches of
                // a non-empty query.
                if (item instanceof UserModel) {
                    String name = ((UserModel) item).name;
                    if (name != null && name.toLowerCase(Locale.ROOT).contains(query)) {
                        matches.add(item);
                    }
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The whole list is swapped and fully redrawn, with no per-item change events.
        adapter.list = (List) results.values;
        adapter.notifyDataSetChanged();
    }
}
