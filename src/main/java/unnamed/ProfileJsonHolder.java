/*
 * Pair of data sources serialized by passing this object and the global JSON context to the shared
 * JsonParser2 taken from AppConfig's components.
 */
package unnamed;

import org.json.JSONObject;

public final class ProfileJsonHolder implements JsonSerializable, JsonConvertible {
    public final DataSource key;
    public final DataSource value;

    public ProfileJsonHolder(DataSource dataSource, DataSource dataSource2) {
        this.key = dataSource;
        this.value = dataSource2;
    }

    @Override
    public final JSONObject toJson() {
        JsonParser2 builder = (JsonParser2) AppConfig.components.holder.getValue();
        JsonContext2 context = AppConfig.context;
        // Throws NullPointerException if the components hold no builder.
        builder.getClass();
        return builder.serialize(context, this);
    }
}
