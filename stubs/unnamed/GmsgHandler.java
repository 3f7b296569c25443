// Stand-in for a Google Mobile Ads SDK internal: the handler of one kind of "gmsg" message sent
// from an ad's web view (its type, and handle with the message's parameters). No ad is loaded in
// this app, so no message arrives; LogMessageHandler is the one implementation.
package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface GmsgHandler {
    Object handle(dramerex.ct0 sender, Map params, Continuation continuation);

    dramerex.lr0 getType();
}
