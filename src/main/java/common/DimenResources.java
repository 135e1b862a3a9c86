package common;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide hand-over of the people tagged in the upload flow: TagPeopleActivity reads the
 * current selection from uploadMedia and writes the new one back before it closes.
 */
public final class DimenResources {
    public static List uploadMedia = new ArrayList();

    private DimenResources() {
    }
}
