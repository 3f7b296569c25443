package arr.pdfreader.documentreader.data.format;

import java.io.IOException;

/** The archive format cannot be opened on this device (for example RAR before Android 8). */
public final class ArchiveUnavailableException extends IOException {
    public ArchiveUnavailableException(String message) {
        super(message);
    }
}
