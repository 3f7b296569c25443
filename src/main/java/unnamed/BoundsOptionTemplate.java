/*
 * Holds the unresolved state_id and temporary values, which BoundsOptionParser.resolve reads to
 * build a BoundsOptionValue.
 */
package unnamed;

/** The "set_state" action template. */
public final class BoundsOptionTemplate implements JsonConvertible {
    public final JsonValue stateId;
    public final JsonValue temporary;

    public BoundsOptionTemplate(JsonValue stateId, JsonValue temporary) {
        this.stateId = stateId;
        this.temporary = temporary;
    }
}
