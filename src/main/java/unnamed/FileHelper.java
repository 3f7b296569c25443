package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/** Files the app writes into shared storage. */
public final class FileHelper {
    private FileHelper() {
    }

    /** A newly written file is handed to the media store, so other apps and pickers list it. */
    public static void onFileSaved(Context context, File file) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getPath()}, null, null);
    }

    /** A path the editor may not write: none given, or not a file on disk (a gone or virtual entry). */
    public static boolean isRestricted(String path) {
        return path == null || path.isEmpty() || !new File(path).isFile();
    }

    /** True when file lies in (or is) one of dirs, compared by canonical path. */
    public static boolean isInsideAny(File file, java.util.List<File> dirs) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (java.io.IOException e) {
            path = file.getAbsolutePath();
        }
        for (File dir : dirs) {
            String root;
            try {
                root = dir.getCanonicalPath();
            } catch (java.io.IOException e) {
                root = dir.getAbsolutePath();
            }
            if (path.equals(root) || path.startsWith(root + File.separator)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rewrites file: write fills a temporary file beside it, which then takes the file's place.
     * False, with nothing written, when the file or its folder cannot be written; a failing write
     * removes the temporary file and is rethrown.
     */
    public static boolean writeInPlace(File file, kotlin.jvm.functions.Function1<? super File, ?> write) throws java.io.IOException {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir == null || !file.canWrite() || !dir.canWrite()) {
            return false;
        }
        File temp = new File(dir, "." + file.getName() + ".saving");
        try {
            write.invoke(temp);
        } catch (Throwable e) {
            // Kotlin writers may throw checked exceptions (NotAppendableException) too.
            temp.delete();
            throw e;
        }
        if (!temp.renameTo(file)) {
            FileUtils.copyTo(temp, file, 2);
            temp.delete();
        }
        return true;
    }
}
