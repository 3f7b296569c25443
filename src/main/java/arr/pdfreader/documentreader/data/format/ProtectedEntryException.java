package arr.pdfreader.documentreader.data.format;

import java.io.IOException;

/** A document or archive entry that is password-, encryption- or DRM-protected and cannot be read. */
public final class ProtectedEntryException extends IOException {
    public ProtectedEntryException(String message) {
        super(message);
    }
}
