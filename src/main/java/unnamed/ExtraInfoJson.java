/*
 * Serializes itself by fetching the shared ExtraInfoJsonBuilder from AppConfig's components and
 * calling the static build with the global JSON context and this object.
 */
package unnamed;

import org.json.JSONObject;

public final class ExtraInfoJson implements JsonSerializable {
    public Integer cachedId;
    public final Animatable2 source;

    public ExtraInfoJson(Animatable2 evaluator) {
        this.source = evaluator;
    }

    @Override
    public final JSONObject toJson() {
        ExtraInfoJsonBuilder builder = (ExtraInfoJsonBuilder) AppConfig.components.extraInfoHolder.getValue();
        JsonContext2 context = AppConfig.context;
        // This only null-checks the builder; build is static and receives no builder instance.
        builder.getClass();
        return ExtraInfoJsonBuilder.build(context, this);
    }
}
