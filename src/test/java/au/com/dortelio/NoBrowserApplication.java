package au.com.dortelio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The program's own application, on a machine where no browser offers Custom Tabs: Robolectric
 * would otherwise answer MyApplication's Custom Tabs bind with a connection that has no component.
 * After each test it pauses the screens the test left on top, as a device does when the person
 * leaves them: their timers stop (the kiosk's refresh every five minutes), instead of calling the
 * test's stopped service later, during another test.
 */
public class NoBrowserApplication extends MyApplication implements TestLifecycleApplication {
    private final List<Activity> resumed = new ArrayList<>();

    public NoBrowserApplication() {
        shadowOf(this).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) { resumed.add(activity); }
            @Override public void onActivityPaused(Activity activity) { resumed.remove(activity); }
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    @Override
    public void beforeTest(Method method) {}

    @Override
    public void prepareTest(Object test) {}

    @Override
    public void afterTest(Method method) {
        for (Activity activity : new ArrayList<>(resumed)) {
            ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity);
        }
    }
}
