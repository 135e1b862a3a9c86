package common;

import android.content.Context;
import android.widget.ArrayAdapter;

/** A list of plain strings, one simple row each. */
public final class StringListAdapter extends ArrayAdapter<String> {
    public StringListAdapter(Context context, String[] items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
