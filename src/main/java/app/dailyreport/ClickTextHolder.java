/*
 * Holds one clickable text view reference in a public field that callers assign and read directly.
 */
package app.dailyreport;

import au.com.dortelio.ui.view.CustomClickTextView;

public final class ClickTextHolder {
    public CustomClickTextView clickTextView;
}
