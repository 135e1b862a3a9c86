/*
 * Plain holder for one clickable text view, whose public field is set and read directly.
 */
package app.norrotia;

import au.com.dortelio.ui.view.CustomClickTextView;

public final class ClickTextHolder {
    public CustomClickTextView clickableText;
}
