/*
 * Shows a single cup count as a bold, centred label. setNumOfMeal writes the number, or "-" when
 * it is zero or below.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/** One drinks cell of the daily report grid (water or milk): the number of cups, "-" for none. */
public class DetailWatterView extends LinearLayout {
    private final CustomTextView countView;

    public DetailWatterView(Context context) {
        this(context, null);
    }

    public DetailWatterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The label is the row's only child and is sized to wrap its content, so the row's centre
        // gravity places it in the middle.
        countView = new CustomTextView(context);
        countView.setGravity(Gravity.CENTER);
        countView.setTypeface(countView.getTypeface(), Typeface.BOLD);
        addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setNumOfMeal(int cups) {
        // A count of 3 shows "3", while 0 or -1 both show "-".
        countView.setText(cups > 0 ? String.valueOf(cups) : "-");
    }
}
