package unnamed;

// Stand-in for Tink's ChunkedHmacImpl (R8 name). The caller builds it without the key and only
// returns it, so it carries nothing.
public final class di0 {}
