/*
 * Wraps one AppCompatEditText in a horizontal row and copies the XML hint and inputType onto it.
 * Callers use the field through getInputView, or read its text as a String through getText.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

/** A text input with its icon: a row holding one EditText, read through getInputView/getText. */
public class DrawableEditText extends LinearLayout {
    private final AppCompatEditText inputView;

    public DrawableEditText(Context context) {
        this(context, null);
    }

    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputView = new AppCompatEditText(context);
        if (attrs != null) {
            // Indices 0 and 1 below follow this array's order: hint first, then inputType.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint, android.R.attr.inputType});
            inputView.setHint(a.getText(0));
            // The -1 default marks an absent attribute, so the field keeps its default input type
            // unless the XML set one.
            int inputType = a.getInt(1, -1);
            if (inputType != -1) {
                inputView.setInputType(inputType);
            }
            a.recycle();
        }
        // Zero width with weight 1 makes the field fill the row's remaining width.
        addView(inputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public EditText getInputView() {
        return inputView;
    }

    public String getText() {
        return String.valueOf(inputView.getText());
    }
}
