/*
 * Builds a LinearLayoutManager from an orientation and a reverse-layout flag. The two-argument
 * form passes null where the Context goes.
 */
package au.com.dortelio.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A LinearLayoutManager that the screens build without a context. */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(int orientation, boolean reverseLayout) {
        super(null, orientation, reverseLayout);
    }

    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
