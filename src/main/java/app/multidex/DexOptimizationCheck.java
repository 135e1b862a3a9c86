package app.multidex;

import java.io.File;

/**
 * Tells whether an extracted dex file is already optimized.
 */
public interface DexOptimizationCheck {
    boolean isDexOptimized(Object instance, File sourceFile, File extractedFilesDir);
}
