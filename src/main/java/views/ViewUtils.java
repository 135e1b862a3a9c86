package views;

import android.view.View;

/** The view lookups under the name the base activity and the daily report grid use (see ViewFinder), and the meal count of a report cell. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static View findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View findChildView(int id, View root) {
        return ViewFinder.findChildView(id, root);
    }

    /** Portions eaten, from a report's meal text: a number ("1", "0.5") as is, "yes" as one, anything else as none. */
    public static float toMealCount(String text) {
        String t = text == null ? "" : text.trim();
        if (t.equalsIgnoreCase("yes")) return 1f;
        try {
            return Float.parseFloat(t.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
