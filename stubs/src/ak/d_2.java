package ak;

/**
 * Stand-in for Play Core's split-compat class (d_2 is the minified name the code uses; Play Core's
 * split installer is not served): its class object guards changes to a class loader's paths.
 */
public final class d_2 {
}
