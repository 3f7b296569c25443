package arr.pdfreader.documentreader.data.format;

import java.io.IOException;

/** An archive entry (or whole archive) that unpacks past the size the reader allows. */
public final class EntryTooLargeException extends IOException {
    public EntryTooLargeException(String message) {
        super(message);
    }
}
