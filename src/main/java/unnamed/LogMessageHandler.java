/*
 * Handles GMSG_LOG messages by passing 'Received log message: ' plus the 'string' parameter to
 * gq0.b, then returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.Map;

public final class LogMessageHandler implements GmsgHandler {

    @Override
    public Object handle(dramerex.ct0 sender, Map params, Continuation continuation) {
        // If the 'string' key is missing, the text null is appended instead.
        dramerex.gq0.b("Received log message: " + params.get("string"));
        return Unit.INSTANCE;
    }

    @Override
    public dramerex.lr0 getType() {
        return dramerex.lr0.GMSG_LOG;
    }
}
