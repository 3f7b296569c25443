package unnamed;

import android.util.Log;

import java.io.File;

/** Logs a file operation that failed, as "<message><path>" (e.g. "could not prepare /cache/x"). */
public final class FileErrorReporter {
    private FileErrorReporter() {
    }

    public static void report(File file, String message) {
        Log.e("FileErrorReporter", message + file.getPath());
    }
}
