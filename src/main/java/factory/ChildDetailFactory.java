package factory;

import android.os.Bundle;

import app.childdetail.ChildDetailFragment;

/** Builds ChildDetailFragment with the arguments it reads (see factories.ScreenFactory). */
public final class ChildDetailFactory {
    private ChildDetailFactory() {
    }

    /**
     * childDetail is the child's JSON (null when the intent had none), fromPush marks a
     * notification launch, viewOnly hides the editing actions and fromLeftMenu is kept under
     * bundle_child_from_left_menu.
     */
    public static ChildDetailFragment create(String childDetail, boolean fromPush, boolean viewOnly, boolean fromLeftMenu) {
        ChildDetailFragment fragment = new ChildDetailFragment();
        Bundle args = new Bundle();
        args.putString("bundle_child_detail", childDetail);
        args.putBoolean("bundle_child_view_only", viewOnly);
        args.putBoolean("bundle_child_from_push", fromPush);
        args.putBoolean("bundle_child_from_left_menu", fromLeftMenu);
        fragment.setArguments(args);
        return fragment;
    }
}
