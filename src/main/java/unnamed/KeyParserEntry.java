package unnamed;

import com.google.crypto.tink.util.Bytes;

/** A key parser of the bundled Tink copy (OutputPrefixConverter): the type URL it parses and the function. */
public final class KeyParserEntry {
    public final Bytes typeUrl;
    public final Object function;

    public KeyParserEntry(Bytes typeUrl, Object function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
