package unnamed;

/** Writing systems a text-encoding candidate is expected to produce. */
public enum ScriptGroup {
    HAN,
    HANGUL,
    KANA,
    CYRILLIC,
    ARABIC,
    LATIN1
}
