package common;

import app.dailyreport.Navigator;

/**
 * The screen navigator, as the splash screen reads it.
 */
public final class NavigatorProvider {
    public static final Navigator navigator = Navigator.INSTANCE;

    private NavigatorProvider() {
    }
}
