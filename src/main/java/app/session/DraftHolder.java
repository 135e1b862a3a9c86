package app.session;

import java.util.ArrayList;
import java.util.List;

/**
 * The post drafts kept in memory for the session; an upload that succeeds clears them.
 */
public final class DraftHolder {
    public static final List<Object> drafts = new ArrayList<>();

    private DraftHolder() {
    }
}
