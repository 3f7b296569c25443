package unnamed;

/** What the default-reader guide explains: finding the default app, or clearing it ("CLEAR"). */
public enum DefaultReaderMode {
    FIND,
    CLEAR
}
