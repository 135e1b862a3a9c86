package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Minified name of Hilt's FragmentComponentManager: the real class, with generatedComponent()
 * also reachable as d() and findActivity as b.
 */
public class g_2 extends FragmentComponentManager implements qr.b_2 {

    public g_2(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Object d() {
        return generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return super.generatedComponent();
    }

    /** FragmentComponentManager.findActivity. */
    public static Context b(Context context) {
        return findActivity(context);
    }
}
