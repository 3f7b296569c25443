/*
 * toJson hands this object, along with AppConfig.context, to the shared encoder held in
 * AppConfig.registry and returns the resulting JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonSerializableBase implements JsonSerializable, JsonConvertible {
    @Override
    public final JSONObject toJson() {
        return ((JsonParser2) AppConfig.registry.jsonEncoder.getValue()).serialize(AppConfig.context, this);
    }
}
