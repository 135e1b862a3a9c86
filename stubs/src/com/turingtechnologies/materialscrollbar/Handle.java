/*
 * Stand-in for the MaterialScrollBar library's handle (no registry serves it): the thumb view that
 * a scroll bar moves along its track (MaterialScrollBar.w0).
 */
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.view.View;

public class Handle extends View {

    public Handle(Context context) {
        super(context);
    }
}
