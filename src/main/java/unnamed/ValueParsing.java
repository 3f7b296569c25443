package unnamed;

/**
 * Parses the per-language values of HWPX character settings (hangul, latin, ...). They are kept
 * as their attribute text: font references are ids, the others small numbers.
 */
public final class ValueParsing {
    private ValueParsing() {
    }

    public static String parseLanguageList(String value) {
        return value;
    }
}
