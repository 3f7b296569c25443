package unnamed;

/** Kotlin's Sequence.joinToString with its default-argument mask. */
public final class SequenceJoiner {
    private SequenceJoiner() {
    }

    /** Bit 1 of mask set means no prefix was given; the elements are joined with separator. */
    public static String joinToString(ElementIterable sequence, CharSequence separator, CharSequence prefix, int mask) {
        StringBuilder sb = new StringBuilder();
        if ((mask & 2) == 0 && prefix != null) {
            sb.append(prefix);
        }
        boolean first = true;
        for (java.util.Iterator it = sequence.iterator(); it.hasNext(); ) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(it.next());
        }
        return sb.toString();
    }
}
