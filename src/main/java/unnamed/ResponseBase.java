/*
 * Base for response objects carrying an optional id. toJson passes the object to the app-wide
 * variant serializer along with the shared context.
 */
package unnamed;

import org.json.JSONObject;

public abstract class ResponseBase implements JsonSerializable {
    public Integer id;

    @Override
    public final JSONObject toJson() {
        return ((JsonParser2) AppConfig.components.variantHolder.getValue()).serialize(AppConfig.context, this);
    }
}
