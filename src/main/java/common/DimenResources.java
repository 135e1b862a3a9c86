package common;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide hand-over of the people tagged in the upload flow: TagPeopleActivity and
 * ParentTagChildrenActivity read the current selection from uploadMedia and write the new one back
 * before they close; the upload screen reads it as SelectedUsers.list.
 */
public final class DimenResources {
    public static List uploadMedia = new ArrayList();

    private DimenResources() {
    }
}
