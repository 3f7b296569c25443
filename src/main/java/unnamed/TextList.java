package unnamed;

import java.util.List;

/** A list of strings that may also take raw bytes (protobuf's lazy string list; ReadOnlyStringList). */
public interface TextList extends List {
    /** The backing elements as an unmodifiable list. */
    List toUnmodifiableList();

    /** A read-only view of this list. */
    TextList asList();

    /** Appends the bytes as one more (UTF-8) element. */
    void addAll(com.google.crypto.tink.shaded.protobuf.ByteString bytes);
}
