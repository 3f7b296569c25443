/*
 * Both directions rely on the owner's two parsers, fetched with getValue() when needed. parse
 * picks a kind from the JSON type or a registered template, then wraps the matching parser's
 * result in an EasedRef or PageRef. serialize dispatches on the ref's subtype instead. EasedRef
 * pairs with the slide parser and PageRef with the overlap parser on both sides, so a new kind
 * needs changes in parse, in the template check and in serializeVideoSource together.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a ResultRef to and from JSON, supporting only the "slide" and "overlap" kinds.
 */
public final class SlideOverlapAdapter implements JsonSerializer2, JsonParser {
    /**
     * Holds the slide and overlap parsers; each one is fetched through getValue() at the point of
     * use instead of being stored in this adapter.
     */
    public final ContentOwner owner;

    public SlideOverlapAdapter(ContentOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object parse(JsonContext2 context, JSONObject json) throws JSONException {
        context.getClass();
        String rawType = ErrorReporter2.readType(json);

        // A ResultRef template registered under the raw type replaces that type with the
        // template's own kind and supplies its data as the parsing base. Without such a template,
        // the raw type is used and the base is null.
        JsonConvertible template = context.getTemplates().get(rawType);
        boolean isParent = template instanceof ResultRef;
        ResultRef result;
        if (isParent) {
            result = (ResultRef) template;
        } else {
            result = null;
        }

        // Example: raw type "slide" with no template stays "slide", and a raw type whose template
        // is a PageRef becomes "overlap".
        String resolvedType = rawType;

        if (result != null) {
            // A template of any other ResultRef subtype fails here.
            resolvedType = result instanceof EasedRef ? "slide" : result instanceof PageRef ? "overlap" : null;
            if (resolvedType == null) {
                Unreachable.fail();
                return null;
            }
        }

        Object newResult;
        // When a template reaches this branch it is an EasedRef, so its spec is the base that the
        // slide parser fills in from json; without a template the parser starts from null.
        if (resolvedType.equals("slide")) {
            SlideModeParser loader = (SlideModeParser) this.owner.slideParser.getValue();
            if (result != null) {
                if (result instanceof EasedRef) {
                    newResult = ((EasedRef) result).spec;
                } else if (result instanceof PageRef) {
                    newResult = ((PageRef) result).spec;
                } else {
                    Unreachable.fail();
                    return null;
                }
            } else {
                newResult = null;
            }

            loader.getClass();
            EasedSpec spec = SlideModeParser.parse(context, (EasedSpec) newResult, json);
            return new EasedRef(spec);
        } else {
            // Mirrors the slide branch: a PageRef template's spec is the base for the overlap
            // parser.
            if (resolvedType.equals("overlap")) {
                OverlapModeParser loader = (OverlapModeParser) this.owner.overlapParser.getValue();
                if (result != null) {
                    if (result instanceof EasedRef) {
                        newResult = ((EasedRef) result).spec;
                    } else if (result instanceof PageRef) {
                        newResult = ((PageRef) result).spec;
                    } else {
                        Unreachable.fail();
                        return null;
                    }
                } else {
                    newResult = null;
                }

                loader.getClass();
                PageTransitionTemplate spec = OverlapModeParser.parse(context, (PageTransitionTemplate) newResult, json);
                return new PageRef(spec);
            } else {
                // A raw type other than "slide" or "overlap", with no template, ends here as an
                // invalid-value error on the "type" field.
                throw JsonErrors.invalidValue(json, "type", resolvedType);
            }
        }
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object spec) {
        // spec must be a ResultRef, or the cast throws ClassCastException.
        return this.serializeVideoSource(context, (ResultRef) spec);
    }

    /**
     * Serializes with the parser matching the ref's subtype; any other ResultRef subtype reaches
     * Unreachable.fail() with json left null.
     */
    public final JSONObject serializeVideoSource(JsonContext2 context, ResultRef mode) {
        context.getClass();
        mode.getClass();
        JSONObject json;
        if (mode instanceof EasedRef) {
            SlideModeParser parser = (SlideModeParser) this.owner.slideParser.getValue();
            EasedSpec data = ((EasedRef) mode).spec;
            parser.getClass();
            json = SlideModeParser.serialize(context, data);
        } else if (mode instanceof PageRef) {
            OverlapModeParser parser = (OverlapModeParser) this.owner.overlapParser.getValue();
            PageTransitionTemplate data = ((PageRef) mode).spec;
            parser.getClass();
            json = OverlapModeParser.serialize(context, data);
        } else {
            json = null;
            Unreachable.fail();
        }
        return json;
    }
}
