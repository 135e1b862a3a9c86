package i6;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Minified helper: view lookup for view bindings, and a number read from text. */
public final class r_2 {

    private r_2() {
    }

    /** ViewBindings.findChildViewById. */
    public static View c(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The number in a text such as "120 ml": the digits and decimal point are kept and read as a
     * double; 0 when there is none.
     */
    public static double j(String text) {
        if (text == null) {
            return 0.0;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= '0' && c <= '9') || c == '.') {
                digits.append(c);
            }
        }
        try {
            return digits.length() == 0 ? 0.0 : Double.parseDouble(digits.toString());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
