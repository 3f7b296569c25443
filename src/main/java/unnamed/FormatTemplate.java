package unnamed;

import java.nio.charset.StandardCharsets;

/** An HWP string kept as its UTF-16LE bytes: a numbering level's format ("^1.") or a bullet's character. */
public final class FormatTemplate {
    public byte[] data;

    public void setFormat(String format) {
        data = format == null ? null : format.getBytes(StandardCharsets.UTF_16LE);
    }
}
