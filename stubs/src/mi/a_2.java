package mi;

/**
 * Stand-in for the Play services task continuation interface (a_2 is the minified name
 * MultiDexInstaller implements): runs after a task finishes.
 */
public interface a_2 {
    Object k(h_2 task);
}
