package mj;

/**
 * Stand-in for a Play Core split-install callback (f_2 is the minified name MultiDexInstaller
 * uses; Play Core's split installer is not served).
 */
public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
