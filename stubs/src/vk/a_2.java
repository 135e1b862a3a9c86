package vk;

import android.os.Bundle;

/**
 * Stand-in for a Firebase Crashlytics internal event logger (a_2 is the minified name
 * MultiDexInstaller implements): logs an event bundle, and a coded event with a name.
 */
public interface a_2 {
    void g(Bundle bundle);

    void h(long code, String name);
}
