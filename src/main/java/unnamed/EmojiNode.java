package unnamed;

/** A node of the emoji code-point trie (emoji2's MetadataRepo.Node) that EmojiInputState walks: the emoji it ends, if any. */
public final class EmojiNode {
    public Data data;

    /** The emoji a node ends (emoji2's TypefaceEmojiRasterizer): its metadata table. */
    public interface Data {
        MetadataTable getTable();
    }
}
