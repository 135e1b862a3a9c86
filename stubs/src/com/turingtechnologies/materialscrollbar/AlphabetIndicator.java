/*
 * Stand-in for the MaterialScrollBar library's alphabet indicator (no registry serves the
 * library): a small text view that a TouchScrollBar holds beside its thumb (j(indicator, true)).
 */
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.widget.TextView;

public class AlphabetIndicator extends TextView {

    public AlphabetIndicator(Context context) {
        super(context);
    }
}
