/*
 * Holds a settings repository and an Animatable2 and turns itself into JSON through the app-wide
 * settings holder, passing AppConfig's environment and this object. cachedId is not set by
 * anything in this class.
 */
package unnamed;

import org.json.JSONObject;

public final class SettingsSerializer implements JsonSerializable {
    public final DefaultValueHolder repository;
    public final Animatable2 serializer;
    public Integer cachedId;

    static {
        Object defaults = DefaultValueHolder.DEFAULTS;
        Long value = 5L;
        ConstantResult constant = new ConstantResult(value);
        new DefaultValueHolder(constant);
    }

    public SettingsSerializer(DefaultValueHolder repository, Animatable2 animatable2) {
        // A null animatable2 fails here with NullPointerException; a null repository is stored as
        // is.
        animatable2.getClass();
        this.repository = repository;
        this.serializer = animatable2;
    }

    @Override
    public final JSONObject toJson() {
        return ((SettingsHolder2) AppConfig.components.settingsHolder.getValue()).serialize(AppConfig.environment, this);
    }
}
