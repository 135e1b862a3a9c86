package al;

import app.multidex.InstallerFactory;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Crashlytics' settings parser (c_2 is the minified name MultiDexInstaller
 * implements): builds settings from their JSON form.
 */
public interface c_2 {
    a_2 d(InstallerFactory timeProvider, JSONObject json);
}
