/*
 * Turns a JSON object into a PageTransition based on the runtime type of the ref. An EasedRef's
 * spec is parsed by the owner's eased parser and wrapped in a SlideTransition. A PageRef's spec
 * goes to the static PageTransitionParser.parsePageTransition and is wrapped in an
 * OverlapTransition. deserialize is the JsonDeserializer entry point and delegates to
 * createResult.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ResultFactory class is responsible for deserializing JSON objects into TransitionResult objects.
 */
public final class ResultFactory implements JsonDeserializer {
    public final ContentOwner owner;

    public ResultFactory(ContentOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object deserialize(JsonContext2 jsonContext, JsonConvertible ref, JSONObject json) throws JSONException {
        // The cast requires a ResultRef, and any other JsonConvertible fails here with a
        // ClassCastException.
        return createResult(jsonContext, (ResultRef) ref, json);
    }

    public final PageTransition createResult(
            JsonContext2 jsonContext, ResultRef resultRef, JSONObject json) throws JSONException {
        if (resultRef instanceof EasedRef) {
            // The parser is fetched from the owner through getValue on every call rather than
            // being kept in a field here.
            EasedParser easedParser = (EasedParser) owner.easedParser.getValue();
            EasedSpec easedSpec = ((EasedRef) resultRef).spec;
            EasedTransform easedTransform = easedParser.parse(jsonContext, easedSpec, json);
            return new SlideTransition(easedTransform);
        }

        if (resultRef instanceof PageRef) {
            PageTransitionParser pageTransitionParser =
                    (PageTransitionParser) owner.pageTransitionParser.getValue();
            PageTransitionTemplate pageTransitionSpec = ((PageRef) resultRef).spec;
            PageOverlap pageTransition = PageTransitionParser.parsePageTransition(jsonContext,
                    pageTransitionSpec, json);
            return new OverlapTransition(pageTransition);
        }

        // Refs of any other ResultRef subtype reach Unreachable.fail, and null is returned only if
        // that call returns.
        Unreachable.fail();
        return null;
    }
}
