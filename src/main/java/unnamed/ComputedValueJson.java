/*
 * Holds three expression values and a unit string. It converts itself to JSON by passing itself,
 * together with the shared JSON context, to the serializer fetched from the app-wide component.
 */
package unnamed;

import org.json.JSONObject;

public final class ComputedValueJson implements JsonSerializable {

    public final Animatable2 widthExpr;
    public final Animatable2 heightExpr;
    public final Animatable2 paddingExpr;
    public final String unit;

    public Integer cachedHash;

    public ComputedValueJson(Animatable2 widthExpr, Animatable2 heightExpr, Animatable2 paddingExpr, String unit) {
        this.widthExpr = widthExpr;
        this.heightExpr = heightExpr;
        this.paddingExpr = paddingExpr;
        this.unit = unit;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is looked up on every call, not stored on the instance.
        JsonParser2 serializer = (JsonParser2) AppConfig.component.computedValueSerializer.getValue();
        JsonContext2 context = AppConfig.jsonContext;
        return serializer.serialize(context, this);
    }
}
