package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a PagerMode to and from JSON, supporting only the "slide" and "overlap" kinds.
 */
public final class SlideOverlapAdapter implements JsonSerializer2, JsonParser {
    public final ContentOwner owner;

    public SlideOverlapAdapter(ContentOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object parse(JsonContext2 context, JSONObject json) throws JSONException {
        context.getClass();
        String rawType = ErrorReporter2.readType(json);

        // A PagerMode template registered under the raw type replaces that type with the
        // template's own kind and supplies its data as the parsing base. Without such a template,
        // the raw type is used and the base is null.
        JsonConvertible template = context.getTemplates().get(rawType);
        boolean isParent = template instanceof PagerMode;
        PagerMode result;
        if (isParent) {
            result = (PagerMode) template;
        } else {
            result = null;
        }

        String resolvedType = rawType;

        if (result != null) {
            // A template of any other PagerMode subtype fails here.
            resolvedType = result instanceof SlideMode ? "slide" : result instanceof OverlapMode ? "overlap" : null;
            if (resolvedType == null) {
                Unreachable.fail();
                return null;
            }
        }

        Object newResult;
        if (resolvedType.equals("slide")) {
            SlideModeParser loader = (SlideModeParser) this.owner.slideParser.getValue();
            if (result != null) {
                if (result instanceof SlideMode) {
                    newResult = ((SlideMode) result).value;
                } else if (result instanceof OverlapMode) {
                    newResult = ((OverlapMode) result).value;
                } else {
                    Unreachable.fail();
                    return null;
                }
            } else {
                newResult = null;
            }

            loader.getClass();
            SlideModeData spec = SlideModeParser.parse(context, (SlideModeData) newResult, json);
            return new SlideMode(spec);
        } else {
            if (resolvedType.equals("overlap")) {
                OverlapModeParser loader = (OverlapModeParser) this.owner.overlapParser.getValue();
                if (result != null) {
                    if (result instanceof SlideMode) {
                        newResult = ((SlideMode) result).value;
                    } else if (result instanceof OverlapMode) {
                        newResult = ((OverlapMode) result).value;
                    } else {
                        Unreachable.fail();
                        return null;
                    }
                } else {
                    newResult = null;
                }

                loader.getClass();
                OverlapModeData spec = OverlapModeParser.parse(context, (OverlapModeData) newResult, json);
                return new OverlapMode(spec);
            } else {
                // Any other type name is reported as an invalid "type" value.
                throw JsonErrors.invalidValue(json, "type", resolvedType);
            }
        }
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object spec) {
        // spec must be a PagerMode, or the cast throws ClassCastException.
        return this.serializeVideoSource(context, (PagerMode) spec);
    }

    public final JSONObject serializeVideoSource(JsonContext2 context, PagerMode mode) {
        context.getClass();
        mode.getClass();
        JSONObject json;
        if (mode instanceof SlideMode) {
            SlideModeParser parser = (SlideModeParser) this.owner.slideParser.getValue();
            SlideModeData data = ((SlideMode) mode).value;
            parser.getClass();
            json = SlideModeParser.serialize(context, data);
        } else if (mode instanceof OverlapMode) {
            OverlapModeParser parser = (OverlapModeParser) this.owner.overlapParser.getValue();
            OverlapModeData data = ((OverlapMode) mode).value;
            parser.getClass();
            json = OverlapModeParser.serialize(context, data);
        } else {
            json = null;
            Unreachable.fail();
        }
        return json;
    }
}
