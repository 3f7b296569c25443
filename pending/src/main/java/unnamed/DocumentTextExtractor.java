package unnamed;

import java.io.InputStream;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class DocumentTextExtractor {
    public static final Set<String> emptyExtensions;
    public static final Set<String> officeExtensions;
    public static final Set<String> textExtensions;
    public static final TextPattern htmlTagPattern;

    public static boolean isSupportedExtension(String extension) {
        String normalized = extension.toLowerCase(Locale.ROOT);
        return officeExtensions.contains(normalized)
                || emptyExtensions.contains(normalized)
                || textExtensions.contains(normalized);
    }

    public static String extractText(String entryName, ZipFile zipFile) {
        String html = null;
        ZipEntry entry=zipFile.getEntry(entryName);
        if(entry !=null){
            try {
                InputStream stream = zipFile.getInputStream(entry);
                try {
                    byte[] buffer = new byte[2_097_152];
                    int bytesReadTotal = 0;
                    while (bytesReadTotal < buffer.length) {
                        int read = stream.read(buffer, bytesReadTotal, buffer.length - bytesReadTotal);
                        if (read <= 0) {
                            break;
                        }
                        bytesReadTotal += read;
                    }
                    html = bytesReadTotal > 0 ? new String(buffer, 0, bytesReadTotal, TextCharsets.DEFAULT_CHARSET) : null;
                } catch (Throwable readError) {
                    StreamCloser.close(stream, readError);
                    throw readError;
                }
                StreamCloser.close(stream, null);
            } catch (Throwable ignored) {
                // any failure while opening, reading or closing yields no text
                html = null;
            }
        }
        if (html == null) return null;


        StringBuilder rawText = new StringBuilder();
        MatchSequence matches = TextPattern.findAll(htmlTagPattern, html);
        MatchSequenceIterator it = new MatchSequenceIterator(matches);

        while(it.hasNext()) {
            PatternMatch match = (PatternMatch) it.next();
            String content = (String) ((MatchGroupList) match.getGroups()).get(1);
            rawText.append(StringHelper.replace(StringHelper.replace(StringHelper.replace(StringHelper.replace(StringHelper.replace(StringHelper.replace(content, "&lt;", "<", false), "&gt;", ">", false), "&quot;", "\"", false), "&apos;", "'", false), "&#10;", " ", false), "&amp;", "&", false));
            rawText.append(' ');
        }

        String normalized = rawText.toString().toLowerCase(Locale.ROOT);
        return normalized;
    }

    static {
        officeExtensions = CollectionUtils.setOf("", "docm", "dotx", "dotm");
        emptyExtensions = CollectionUtils.setOf("", "", "", "");
        textExtensions = SetUtils.singleton("txt");
        htmlTagPattern = new TextPattern("", PatternOption.DOT_MATCHES_ALL);
    }
}
