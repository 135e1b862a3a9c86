/*
 * Touch listener whose mode 0 stops the NavigationView and its ancestors from intercepting a drag
 * on the view it is set on. Any other mode does nothing but still consumes the event.
 */
package app.menu;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchView;

import app.injection.IdRes;

public final class TouchInterceptListener implements View.OnTouchListener {

    public final int mode;

    public TouchInterceptListener(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // 0 is ACTION_DOWN and 1 is ACTION_UP. A press blocks interception and a release
                // lifts the block; other actions leave it as set.
                int action = motionEvent.getAction();
                ViewGroup viewParent = null;
                View rootView = view.getRootView();
                if (rootView != null) {
                    int i = IdRes.navigation_view;
                    // The view with this id must be a NavigationView, or the cast throws.
                    viewParent = (NavigationView) rootView.findViewById(i);
                }
                if (action == 0) {
                    if (viewParent != null) {
                        viewParent.requestDisallowInterceptTouchEvent(true);
                    }
                } else if (action == 1) {
                    if (viewParent != null) {
                        viewParent.requestDisallowInterceptTouchEvent(false);
                    }
                }
                // The view still handles the event itself, and returning true marks it consumed in
                // every mode.
                view.onTouchEvent(motionEvent);
                break;
            default:
                break;
        }
        return true;
    }
}
