package unnamed;

/**
 * The template of a UI-kit currency input mask: the locale (maybe an expression) and the name of
 * the variable that gets the raw text. CurrencyTextParser reads and writes it; TextVariableParser
 * resolves it into a ValueWithType.
 */
public final class CurrencyFormat implements JsonConvertible {
    public final JsonValue locale;
    public final JsonValue rawTextVariable;

    public CurrencyFormat(JsonValue locale, JsonValue rawTextVariable) {
        this.locale = locale;
        this.rawTextVariable = rawTextVariable;
    }
}
