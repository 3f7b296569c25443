package unnamed;

import org.json.JSONObject;

/**
 * Abstract base for component value types.
 *
 * <p>Provides the {@link #getValue()} dispatch method that returns the
 * underlying value stored in whichever typed holder subclass this is.
 * Each holder subclass stores the value in its own field, so
 * {@code getValue()} uses {@code instanceof} checks to extract it.
 */
public abstract class ComponentValueBase implements JsonSerializable, JsonConvertible {

    /**
     * Returns the underlying value stored in this component value instance.
     *
     * @return the raw underlying value
     */
    public final Object getValue() {
        // The first matching holder type wins. A subclass of two of these types returns the field
        // of the earlier check.
        if (this instanceof UrlTemplateHolder) {
            return ((UrlTemplateHolder) this).source;
        }
        if (this instanceof DelegatingHandler) {
            return ((DelegatingHandler) this).handler;
        }
        if (this instanceof SourceHolder2) {
            return ((SourceHolder2) this).source;
        }
        if (this instanceof ListValue) {
            return ((ListValue) this).value;
        }
        if (this instanceof ObjectValue) {
            return ((ObjectValue) this).value;
        }
        if (this instanceof ContextHolder) {
            return ((ContextHolder) this).context;
        }
        if (this instanceof ArrayValue) {
            return ((ArrayValue) this).value;
        }
        if (this instanceof StringValue) {
            return ((StringValue) this).value;
        }
        // Reached only for a subclass outside the listed holders. The null return runs only if
        // Unreachable.fail() returns normally.
        Unreachable.fail();
        return null;
    }

    /**
     * Encodes this component value to a {@link JSONObject} via the shared
     * component encoder in {@code AppConfig}.
     *
     * @return a JSONObject representation of this component value
     */
    @Override
    public final JSONObject toJson() {
        // The encoder is fetched from AppConfig on every call, not cached here.
        JsonParser2 encoder =
            (JsonParser2) AppConfig.components.componentEncoder.getValue();
        JsonContext2 ctx = AppConfig.jsonContext;
        return encoder.serialize(ctx, this);
    }
}
