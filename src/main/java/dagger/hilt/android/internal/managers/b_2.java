package dagger.hilt.android.internal.managers;

import android.app.Activity;

/**
 * Minified name of Hilt's ActivityComponentManager: the real class, with generatedComponent()
 * also reachable as d().
 */
public class b_2 extends ActivityComponentManager implements qr.b_2 {

    public b_2(Activity activity) {
        super(activity);
    }

    @Override
    public Object d() {
        return generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return super.generatedComponent();
    }
}
