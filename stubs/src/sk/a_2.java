package sk;

/**
 * Stand-in for a Firebase Crashlytics internal interface (a_2 is the minified name
 * MultiDexInstaller implements): a no-argument hook and an optional identifier.
 */
public interface a_2 {
    void a();

    String e();
}
