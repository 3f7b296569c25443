/*
 * Tracks a walk through an emoji trie for one input sequence: current and previous nodes, cursor
 * index, stage and last code point. reset returns to the root at stage 1.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiInputState {
    public final EmojiNode root;

    public EmojiNode current;
    public EmojiNode previous;
    public int cursorIndex;
    public byte stage = 1;
    public int lastCodePoint;

    public EmojiInputState(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    public final void reset() {
        stage = 1;
        current = root;
        cursorIndex = 0;
    }

    public final boolean hasEmojiPresentation() {
        MetadataTable emojiMetadata = current.data.getTable();
        // A zero offset means the metadata field is absent, which counts as false.
        int offset = emojiMetadata.fieldOffset(6);
        if (offset != 0
                && ((ByteBuffer) emojiMetadata.buffer).get(offset + emojiMetadata.position) != 0) {
            return true;
        }
        // U+FE0F variation selector requests emoji presentation
        return lastCodePoint == 0xfe0f;
    }
}
