package arr.pdfreader.documentreader.other.system;

import java.util.Locale;

/** File-name helpers of the reader thread. */
public final class FileKit {
    private FileKit() {
    }

    /** The text after the last dot of the name ("" when there is none), lower-cased. */
    public static String extensionOf(String fileName) {
        int slash = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        int dot = fileName.lastIndexOf('.');
        return dot > slash ? fileName.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }

    /** Hangul word processor extensions: HWP, its template HWT and the zipped HWPX. */
    public static boolean isHangul(String extension) {
        return extension.equals("hwp") || extension.equals("hwt") || extension.equals("hwpx");
    }
}
