package app.multidex;

import java.io.File;
import java.util.HashSet;

/**
 * Loads the dex files and native libraries of an installed split into a class loader.
 */
public interface SplitDexLoader {
    boolean loadDex(ClassLoader classLoader, File sourceFile, File extractedFilesDir, boolean flag);

    void installNativeLibraries(ClassLoader classLoader, HashSet<File> files);
}
