package unnamed;

import org.json.JSONObject;

public final class ExtraInfoJson implements JsonSerializable {
    public Integer cachedId;
    public final Evaluator source;

    public ExtraInfoJson(Evaluator evaluator) {
        this.source = evaluator;
    }

    @Override
    public final JSONObject toJson() {
        ExtraInfoJsonBuilder builder = (ExtraInfoJsonBuilder) AppConfig.components.extraInfoHolder.getValue();
        JsonContext2 context = AppConfig.context;
        builder.getClass();
        return ExtraInfoJsonBuilder.build(context, this);
    }
}
