package unnamed;

/**
 * A typed value template of the UI kit: a URL value (source holds that kind's own template).
 */
public final class UrlTemplateHolder extends ComponentValueBase {
    public final JsonConvertible source;

    public UrlTemplateHolder(JsonConvertible source) {
        this.source = source;
    }
}
