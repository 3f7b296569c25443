package unnamed;

/**
 * Told each emoji the emoji processor finds in a text (with its glyph metadata); getResult gives
 * what the callback built from them (ListHolder's span-adding role).
 */
public interface SpanCallback {
    boolean handleEmoji(CharSequence text, int start, int end, CoverageTable metadata);

    Object getResult();
}
