/*
 * Converts page transitions between JSON and objects. parse chooses the slide parser, the overlap
 * parser or a registered template from the "type" field, and serialize writes slide and overlap
 * transitions back through the matching serializer. The parsers, serializers and the factory for
 * template-based transitions are all fetched through getValue on the shared ContentOwner each time
 * they are used.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransitionSerializer implements JsonParser2, JsonParser {
    public final ContentOwner dependencies;

    public TransitionSerializer(ContentOwner dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object parse(JsonContext2 context, JSONObject json) throws JSONException {
        PageTransition transition;
        // The type string alone selects the branch; the whole JSON object is then passed to the
        // chosen parser.
        String type = ErrorReporter2.readType(json);
        boolean isSlide = type.equals("slide");
        ContentOwner dependencies = this.dependencies;
        if (isSlide) {
            transition = new SlideTransition(((JsonSerializer2) dependencies.slideTransitionSerializer.getValue()).parse(context, json));
        } else if (type.equals("overlap")) {
            transition = new OverlapTransition(((PageOverlapJsonParser) dependencies.overlapTransitionSerializer.getValue()).parse2(context, json));
        } else {
            // Any other type must resolve to a registered transition template.
            JsonConvertible template = context.templates().get(type, json);
            // Only a template that is a ResultRef is accepted. A missing template or one of any
            // other kind fails with an invalid-value error for "type".
            ResultRef transitionTemplate = template instanceof ResultRef ? (ResultRef) template : null;
            if (transitionTemplate == null) {
                throw JsonErrors.invalidValue(json, "type", type);
            }
            // The factory receives the context, the matched template and the raw JSON, so fields
            // in the JSON can take part in building the transition.
            transition = ((ResultFactory) dependencies.customTransitionFactory.getValue()).createResult(context, transitionTemplate, json);
        }
        return transition;
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object obj) {
        return serializeTransition(context, (PageTransition) obj);
    }

    public final JSONObject serializeTransition(JsonContext2 context, PageTransition transition) {
        // Only SlideTransition and OverlapTransition are handled, each by passing its wrapped
        // value to the matching serializer.
        transition.getClass();
        boolean isSlide = transition instanceof SlideTransition;
        ContentOwner dependencies = this.dependencies;
        if (isSlide) {
            return ((JsonSerializer2) dependencies.slideTransitionSerializer.getValue()).serialize(context, ((SlideTransition) transition).value);
        }
        if (transition instanceof OverlapTransition) {
            return ((PageOverlapJsonParser) dependencies.overlapTransitionSerializer.getValue()).serialize(context, ((OverlapTransition) transition).value);
        }
        // Any other PageTransition subtype ends in Unreachable.noWhenBranchMatched.
        Unreachable.noWhenBranchMatched();
        return null;
    }
}
