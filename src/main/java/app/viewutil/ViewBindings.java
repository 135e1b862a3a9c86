package app.viewutil;

import android.view.View;

/** The daily report's amount text (a number of bottles, which may be fractional) and view lookup. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The amount in the text, or 0 when there is none. */
    public static double parseAmount(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0.0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** The amount as text: "2" for whole amounts, "1.5" otherwise. */
    public static String formatAmount(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    public static View findChildViewById(int id, View root) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
