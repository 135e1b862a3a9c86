package app.multidex;

/**
 * Chooses how split dex files are installed: kind 0 makes path elements with a list of suppressed
 * exceptions, other kinds without.
 */
public final class InstallerFactory {
    public final int kind;

    public InstallerFactory(int kind) {
        this.kind = kind;
    }
}
