package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Minified name of Hilt's fragment context wrapper (ViewComponentManager.FragmentContextWrapper).
 * Wraps the real wrapper that FragmentComponentManager.createContextWrapper builds, so the
 * context chain and layout inflater are Hilt's own.
 */
public class i_2 extends ContextWrapper {

    public i_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public i_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
