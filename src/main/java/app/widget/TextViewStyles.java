package app.widget;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** TextViewCompat.setTextAppearance under the name the form screen uses. */
public final class TextViewStyles {
    private TextViewStyles() {
    }

    public static void setTextAppearance(TextView view, int style) {
        TextViewCompat.setTextAppearance(view, style);
    }
}
