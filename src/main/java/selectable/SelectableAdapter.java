package selectable;

import app.ui.base.BaseAdapter2;

/**
 * A list adapter with one selected (expanded) row: selectedItem is that row's item, or null.
 * Related posts and staff meetings extend it; MultiClickListener kinds 13 and 22 handle their taps.
 */
public abstract class SelectableAdapter extends BaseAdapter2 {
    public Object selectedItem;
}
