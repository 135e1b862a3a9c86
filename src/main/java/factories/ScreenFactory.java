package factories;

import android.os.Bundle;

import app.childdetail.ChildDetailFragment;
import app.home.TimelineFragment;

/**
 * Builds the main screen's fragments with the arguments they read.
 */
public final class ScreenFactory {

    private ScreenFactory() {
    }

    /** The timeline, filtered by filter (null for all posts) and titled title. */
    public static TimelineFragment newTimelineFragment(String filter, String title) {
        TimelineFragment fragment = new TimelineFragment();
        Bundle args = new Bundle();
        args.putString("home_filter", filter);
        args.putString("home_title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A child's details from its JSON; fromMain marks the main screen as the host, viewOnly hides
     * the editing actions and fromPush tells it it was opened from a notification.
     */
    public static ChildDetailFragment newChildDetailsFragment(String childDetail, boolean fromMain, boolean viewOnly,
            boolean fromPush) {
        ChildDetailFragment fragment = new ChildDetailFragment();
        Bundle args = new Bundle();
        args.putString("bundle_child_detail", childDetail);
        args.putBoolean("bundle_child_view_only", viewOnly);
        args.putBoolean("bundle_child_from_push", fromPush);
        fragment.setArguments(args);
        return fragment;
    }
}
