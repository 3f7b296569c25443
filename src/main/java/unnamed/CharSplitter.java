/*
 * A separator iterator whose index mapping is the identity, so split positions are reported
 * unchanged against the input sequence.
 */
package unnamed;

public final class CharSplitter extends SeparatorIterator {
    public CharSplitter(SplitterStrategy trimmer, CharSequence toSplit) {
        super(trimmer, toSplit);
    }

    @Override
    public final int mapIndex(int start) {
        return start;
    }
}
