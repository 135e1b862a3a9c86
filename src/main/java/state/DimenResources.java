package state;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide hand-over of the children picked in ParentTagChildrenActivity: the screen starts
 * from selectedItems and stores the adapter's selection there before it closes.
 */
public final class DimenResources {
    public static List selectedItems = new ArrayList();

    private DimenResources() {
    }
}
