package au.com.dortelio;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's own application, on a machine where no browser offers Custom Tabs: Robolectric
 * would otherwise answer MyApplication's Custom Tabs bind with a connection that has no component.
 */
public class NoBrowserApplication extends MyApplication {
    public NoBrowserApplication() {
        shadowOf(this).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
    }
}
