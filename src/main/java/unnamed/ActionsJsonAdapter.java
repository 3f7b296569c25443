/*
 * Converts between a JSON object and a ListPairNode of two action lists, using the keys
 * "on_fail_actions" and "on_success_actions" and the action codec held by the shared ContentOwner.
 * parse puts the fail list on the left and the success list on the right, and serializeActions
 * writes lhsItems and rhsItems back under the same keys, so the two methods must keep that pairing
 * aligned.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionsJsonAdapter implements JsonParser2, JsonParser {

    public final ContentOwner actionCodec;

    public ActionsJsonAdapter(ContentOwner actionCodec) {
        this.actionCodec = actionCodec;
    }

    @Override
    public final Object parse(JsonContext2 context, JSONObject json) throws JSONException {
        // getClass on the context works as a null check and throws NullPointerException when it is
        // null.
        context.getClass();
        ByteBufferPool codec = this.actionCodec.actionParser;
        return new ListPairNode(
                ErrorReporter2.readList(context, json, "on_fail_actions", codec),
                ErrorReporter2.readList(context, json, "on_success_actions", codec)
        );
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object obj) {
        // Any object that is not a ListPairNode fails here with ClassCastException.
        return serializeActions(context, (ListPairNode) obj);
    }

    public final JSONObject serializeActions(JsonContext2 context, ListPairNode actionPair) {
        context.getClass();
        actionPair.getClass();
        JSONObject json = new JSONObject();
        List list = actionPair.lhsItems;
        ByteBufferPool codec = this.actionCodec.actionParser;
        ErrorReporter2.writeList(context, json, "on_fail_actions", list, codec);
        ErrorReporter2.writeList(context, json, "on_success_actions", actionPair.rhsItems, codec);
        return json;
    }
}
