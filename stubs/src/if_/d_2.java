package if_;

import java.io.File;

/**
 * Stand-in for Play Core's split dex loader (d_2 is the minified name MultiDexInstaller uses; Play
 * Core's split installer is not served): no split APKs are installed here, so no dex file is ever
 * loaded and every load reports false.
 */
public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    public static boolean v(ClassLoader loader, File sourceFile, File extractedFilesDir, boolean flag, d_2 loaderKind,
            String elementKind, Object installer) {
        return false;
    }
}
