package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Where the app keeps the media it records: its music folder, else its private files. */
public final class FileUtils {
    private FileUtils() {
    }

    public static File getStorageDirectory(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        return dir != null ? dir : context.getFilesDir();
    }
}
