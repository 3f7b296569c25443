package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.Locale;

/**
 * The comic-book conversion's lambdas (DocumentConverter, cbz/cbr): kind 12 keeps files (not
 * folders) of the unpacked book, kind 13 tells a path that is not a page picture (other types,
 * macOS metadata, hidden files), kind 14 turns a page path into its img tag.
 */
public final class PageLambdas implements Transform2 {
    public final byte kind;

    public PageLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 12:
                return ((File) obj).isFile();
            case 13: {
                String path = (String) obj;
                String name = path.substring(path.lastIndexOf('/') + 1);
                String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                return !DocumentConverter.IMAGE_EXTENSIONS.contains(extension)
                        || path.startsWith("__MACOSX/") || name.startsWith(".");
            }
            default:
                // The path is URL-encoded per segment, so names with '#', '?' or spaces still load.
                return "<img src=\"" + DocumentConverter.escapeHtml(Uri.encode((String) obj, "/")) + "\" alt=\"\">";
        }
    }
}
