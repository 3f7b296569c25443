package unnamed;

/**
 * The two members of MultiProtocolAdapter's merged interface list that no caller in the tree
 * names: a copy of the adapter under another kind, and the mapping of an unlisted numeric code to
 * an ad-signal enum constant (a protobuf enum-lite lookup).
 */
public interface KindCopyFactory {
    KindCopyFactory create();

    Object mapUnmatchedCode(int code);
}
