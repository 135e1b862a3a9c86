/*
 * Stand-in for the MaterialScrollBar library's scroll bar (no registry serves it): a plain view
 * beside a RecyclerView. g(int) is the member TaskRunnable calls by the library's minified name; it
 * moves the bar to the given offset.
 */
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MaterialScrollBar extends RelativeLayout {
    /** The handle (thumb) the bar moves; DragScrollBar drags it. */
    public Handle w0;

    public MaterialScrollBar(Context context) {
        super(context);
    }

    public MaterialScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void g(int offset) {
        setTranslationY(offset);
    }
}
