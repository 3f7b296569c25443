/*
 * Reads one entry of a zip archive as UTF-8 markup and turns it into lowercase plain text, and
 * reports which file extensions are accepted. extractText takes the first capture group of each
 * htmlTagPattern match, undoes six entity escapes and joins the pieces with single spaces.
 */
package unnamed;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class DocumentTextExtractor {
    public static final Set<String> emptyExtensions;
    public static final Set<String> officeExtensions;
    public static final Set<String> textExtensions;
    public static final Regex htmlTagPattern;

    public static boolean isSupportedExtension(String extension) {
        // Locale.ROOT keeps lowercasing independent of the device language, so DOCM matches docm
        // on every device.
        String normalized = extension.toLowerCase(Locale.ROOT);
        return officeExtensions.contains(normalized)
                || emptyExtensions.contains(normalized)
                || textExtensions.contains(normalized);
    }

    public static String extractText(String entryName, ZipFile zipFile) {
        String html = null;
        // A missing entry, an empty entry or any read failure gives null.
        ZipEntry entry=zipFile.getEntry(entryName);
        if(entry !=null){
            try {
                InputStream stream = zipFile.getInputStream(entry);
                try {
                    // At most 2,097,152 bytes (2 MiB) are read; the loop keeps calling read
                    // because one call may fill only part of the buffer, and anything past the
                    // limit is ignored.
                    byte[] buffer = new byte[2_097_152];
                    int bytesReadTotal = 0;
                    while (bytesReadTotal < buffer.length) {
                        int read = stream.read(buffer, bytesReadTotal, buffer.length - bytesReadTotal);
                        if (read <= 0) {
                            break;
                        }
                        bytesReadTotal += read;
                    }
                    html = bytesReadTotal > 0 ? new String(buffer, 0, bytesReadTotal, Charsets.UTF_8) : null;
                } catch (Throwable readError) {
                    // Closes the stream, passing the read error, before rethrowing to the outer
                    // catch, which turns the failure into null.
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
        Sequence matches = htmlTagPattern.findAll(html, 0);
        Iterator it = matches.iterator();

        while(it.hasNext()) {
            MatchResult match = (MatchResult) it.next();
            String content = (String) match.getGroupValues().get(1);
            // &amp; is replaced last so an escaped escape stays literal: &amp;lt; becomes &lt; and
            // not <. Each &#10; becomes a space.
            rawText.append(StringHelper.replace(StringHelper.replace(StringHelper.replace(StringHelper.replace(StringHelper.replace(StringHelper.replace(content, "&lt;", "<", false), "&gt;", ">", false), "&quot;", "\"", false), "&apos;", "'", false), "&#10;", " ", false), "&amp;", "&", false));
            rawText.append(' ');
        }

        String normalized = rawText.toString().toLowerCase(Locale.ROOT);
        return normalized;
    }

    static {
        officeExtensions = CollectionUtils.setOf("", "docm", "dotx", "dotm");
        emptyExtensions = CollectionUtils.setOf("", "", "", "");
        textExtensions = SetsKt.setOf("txt");
        htmlTagPattern = new Regex("", RegexOption.DOT_MATCHES_ALL);
    }
}
