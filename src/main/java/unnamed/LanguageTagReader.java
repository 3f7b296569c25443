package unnamed;

/**
 * Reads short values keyed by script or language name into a
 * {@link LanguageSet} value object.
 *
 * <p>Setter dispatch covers the 7 fields of {@link LanguageSet}:
 * {@code hangul}, {@code latin}, {@code symbol}, {@code hanja},
 * {@code japanese}, {@code user}, {@code other}.
 */
public final class LanguageTagReader extends PropertyHandler {

    public LanguageSet languages;

    @Override
    public final void setAttribute(String field, String value) {
        field.getClass();
        // Throws NullPointerException for a null field, and also if languages is unset. Names
        // outside the seven cases are ignored with no error.
        switch (field) {
            case "hangul":
                languages.hangul = ValueParsing.parseLanguageList(value);
                return;
            case "latin":
                languages.latin = ValueParsing.parseLanguageList(value);
                return;
            case "symbol":
                languages.symbol = ValueParsing.parseLanguageList(value);
                return;
            case "hanja":
                languages.hanja = ValueParsing.parseLanguageList(value);
                return;
            case "japanese":
                languages.japanese = ValueParsing.parseLanguageList(value);
                return;
            case "user":
                languages.user = ValueParsing.parseLanguageList(value);
                return;
            case "other":
                languages.other = ValueParsing.parseLanguageList(value);
                return;
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.ShortValuesByLanguageReader;
    }

    @Override
    public final ContentHolder2 getResult() {
        // This reader exposes no source and always returns null.
        return null;
    }
}
