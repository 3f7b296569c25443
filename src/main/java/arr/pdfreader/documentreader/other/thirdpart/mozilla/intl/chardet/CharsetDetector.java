package arr.pdfreader.documentreader.other.thirdpart.mozilla.intl.chardet;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

/**
 * Guesses the text encoding of a file from its first 64 KB, with the platform's ICU detector
 * (the reader's own chardet port is not part of the recovered sources).
 */
public final class CharsetDetector {
    private static final int SAMPLE_BYTES = 64 * 1024;

    private CharsetDetector() {
    }

    /** The detected charset name, or null when nothing fits. */
    public static String detect(String path) throws IOException {
        byte[] sample = new byte[SAMPLE_BYTES];
        int read = 0;
        try (InputStream in = new FileInputStream(path)) {
            int n;
            while (read < sample.length && (n = in.read(sample, read, sample.length - read)) > 0) {
                read += n;
            }
        }
        if (read == 0) {
            return null;
        }
        android.icu.text.CharsetDetector detector = new android.icu.text.CharsetDetector();
        detector.setText(Arrays.copyOf(sample, read));
        android.icu.text.CharsetMatch match = detector.detect();
        return match == null ? null : match.getName();
    }

    /**
     * The charset name of a sample (such as archive entry names), or null when nothing fits. Among
     * the matches the detector finds, one for the locale's language is preferred.
     */
    public static String detect(byte[] sample, Locale locale) {
        android.icu.text.CharsetDetector detector = new android.icu.text.CharsetDetector();
        detector.setText(sample);
        android.icu.text.CharsetMatch[] matches = detector.detectAll();
        if (matches == null || matches.length == 0) {
            return null;
        }
        String language = locale == null ? null : locale.getLanguage();
        for (android.icu.text.CharsetMatch match : matches) {
            if (language != null && language.equals(match.getLanguage())) {
                return match.getName();
            }
        }
        return matches[0].getName();
    }
}
