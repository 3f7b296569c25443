package unnamed;

/** What happened to a file the main screen hears of (DispatchTask invoke kind 11 reads these two). */
public enum ReaderMode {
    ADD,
    DELETE
}
