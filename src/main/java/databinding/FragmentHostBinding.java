/*
 * Binds a LinearLayout root and the FrameLayout container found under it by id. inflate loads the
 * activity_fragment_host layout and passes the root to bind, which throws a NullPointerException
 * naming the id when the container is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.R;

/** Binding of activity_fragment_host.xml: the toolbar and the container a screen hosts its fragments in. */
public final class FragmentHostBinding implements q7.a_2 {
    public final LinearLayout rootView;
    public final FrameLayout activityContainer;

    public FragmentHostBinding(LinearLayout rootView, FrameLayout activityContainer) {
        this.rootView = rootView;
        this.activityContainer = activityContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fragment_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHostBinding bind(View rootView) {
        // The id is held in a local so the same value feeds both the lookup and the error message.
        int id;
        id = R.id.activity_container;
        FrameLayout activityContainer = ViewBindings.findChildViewById(rootView, id);
        if (activityContainer == null) {
            throw missing(rootView, id);
        }
        return new FragmentHostBinding((LinearLayout) rootView, activityContainer);
    }

    /**
     * Only builds the exception and returns it; bind does the throwing, so the compiler sees bind
     * end at that throw.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
