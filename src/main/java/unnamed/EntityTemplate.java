/*
 * Template with a type node and two expression values. toJson serializes it with the entity
 * template serializer from AppConfig.component and the shared AppConfig.context. cachedJson is
 * never set in this class.
 */
package unnamed;

import org.json.JSONObject;

public final class EntityTemplate implements JsonSerializable {

    public final Animatable2 first;
    public final AbstractValueNode type;
    public final Animatable2 second;

    public EntityTemplate(AbstractValueNode type, Animatable2 first, Animatable2 second) {
        this.first = first;
        this.type = type;
        this.second = second;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonParser2) AppConfig.component.entityTemplateSerializer.getValue()).serialize(AppConfig.context, this);
    }

    public Integer cachedJson;
}
