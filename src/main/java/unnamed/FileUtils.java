package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import kotlin.io.FilesKt;

/**
 * File helpers: Kotlin's kotlin.io file extensions under the names the callers use, plus the
 * app's output folders (Documents/Document Reader/<tool>) and unique output names.
 */
public final class FileUtils {
    private FileUtils() {
    }

    // ---- text and bytes (UTF-8, as Kotlin's defaults) ----

    public static String readText(File file) {
        return FilesKt.readText(file, StandardCharsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, StandardCharsets.UTF_8);
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }

    public static void writeBytes(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    // ---- names ----

    /** The name without its extension: the callers store it as the title beside getExtension. */
    public static String getName(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static String name(File file) {
        return file.getName();
    }

    /** A DocModel's title: the name without its extension. */
    public static String fileNameOf(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    /** A DocModel's extension: in lower case, as the type lookup by extension compares it. */
    public static String cleanNameOf(File file) {
        return FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }

    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }

    public static String extensionOf(File file) {
        return FilesKt.getExtension(file);
    }

    public static String nameWithoutExtension(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static String getNameWithoutExtension(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static String getBaseName(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static String baseName(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static File relativeTo(File file, File base) {
        return FilesKt.relativeTo(file, base);
    }

    // ---- copying and deleting ----

    /** Copies source over target (an existing target is replaced). */
    public static File copyTo(File source, File target, int mask) {
        return FilesKt.copyTo(source, target, true, 8 * 1024);
    }

    public static File copyFile(File source, File target, int mask) {
        return copyTo(source, target, mask);
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static boolean delete(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** Deletes everything inside dir and keeps dir itself. */
    public static void clearDirectory(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            FilesKt.deleteRecursively(child);
        }
    }

    // ---- the app's output files ----

    /** Documents/Document Reader/<name>, created if missing. */
    public static File getFolder(String name) {
        File dir = new File(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS), "Document Reader"), name);
        dir.mkdirs();
        return dir;
    }

    /** A new file "<baseName>.<ext>" in folder, or "<baseName> (n).<ext>" if that name is taken. */
    public static File createFile(File folder, String baseName, String ext) throws IOException {
        File file = new File(folder, baseName + "." + ext);
        for (int n = 1; file.exists(); n++) {
            file = new File(folder, baseName + " (" + n + ")." + ext);
        }
        file.createNewFile();
        return file;
    }
}
