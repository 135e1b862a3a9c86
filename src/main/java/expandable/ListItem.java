package expandable;

import java.util.List;

/**
 * A group row of an expandable list: its child rows and whether it starts expanded.
 */
public interface ListItem {
    List getChildList();

    boolean isInitiallyExpanded();

    /** The row's stable id: its title, or its index when it has none. */
    String itemId();
}
