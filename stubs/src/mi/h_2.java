package mi;

/**
 * Stand-in for the Play services task type (h_2 is the minified name MultiDexInstaller uses): a
 * finished task, successful or with its exception.
 */
public abstract class h_2 {
    /** Whether the task succeeded. */
    public abstract boolean o();

    /** The exception of a failed task, else null. */
    public abstract Exception j();
}
