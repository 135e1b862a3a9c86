package au.com.dortelio.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.text.DecimalFormat;

/**
 * One meal cell of the daily report grid: how much the child ate (portions, "-" for none) and
 * the educator's note under it when there is one.
 */
public class DetailFoodView extends LinearLayout {
    private final CustomTextView amountView;
    private final CustomTextView noteView;

    public DetailFoodView(Context context) {
        this(context, null);
    }

    public DetailFoodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        amountView = new CustomTextView(context);
        amountView.setGravity(Gravity.CENTER);
        amountView.setTypeface(amountView.getTypeface(), Typeface.BOLD);
        noteView = new CustomTextView(context);
        noteView.setGravity(Gravity.CENTER);
        noteView.setTextSize(11f);
        noteView.setVisibility(View.GONE);
        addView(amountView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(noteView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows count portions (1.5 shows "1.5", 0 shows "-") and the note, if not empty. */
    public void setNumOfMeal(float count, String note) {
        amountView.setText(count > 0f ? new DecimalFormat("#,##0.#").format(count) : "-");
        boolean hasNote = note != null && note.trim().length() > 0;
        noteView.setText(hasNote ? note : "");
        noteView.setVisibility(hasNote ? View.VISIBLE : View.GONE);
    }
}
