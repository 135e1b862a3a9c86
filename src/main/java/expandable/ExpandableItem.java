package expandable;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of an expandable list: a group (wrapping its ListItem, which knows its children) or one
 * child of a group. groupIndex is the group's position in the adapter's group list.
 */
public final class ExpandableItem {
    public final Object item;
    public final boolean isGroup;
    public final int groupIndex;
    public boolean expanded;
    public final List<ExpandableItem> children = new ArrayList<>();

    public ExpandableItem(Object item, boolean isGroup, int groupIndex) {
        this.item = item;
        this.isGroup = isGroup;
        this.groupIndex = groupIndex;
    }
}
