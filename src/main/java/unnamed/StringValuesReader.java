/*
 * Fills a LanguageSet from attributes. Each recognised language name stores its value in the
 * matching field, and any other name is ignored. values must be assigned before attributes arrive,
 * or setAttribute fails on a recognised name.
 */
package unnamed;

public final class StringValuesReader extends ElementHandler2 {
    public LanguageSet values;

    @Override
    public final void setAttribute(String lang_code, String value) {
        // A null name fails here with a NullPointerException, before the switch.
        lang_code.getClass();
        switch (lang_code) {
            case "hangul":
                this.values.hangul = value;
                return;
            case "symbol":
                this.values.symbol = value;
                return;
            case "japanese":
                this.values.japanese = value;
                return;
            case "user":
                this.values.user = value;
                return;
            case "hanja":
                this.values.hanja = value;
                return;
            case "latin":
                this.values.latin = value;
                return;
            case "other":
                this.values.other = value;
                return;
            default:
                return;
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.StringValuesByLanguageReader;
    }

    @Override
    public final ContentHolder2 getResult() {
        // Returns null, so the collected strings are reached through values rather than through a
        // result object.
        return null;
    }
}
