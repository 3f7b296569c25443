/*
 * Converts RepeatCount values to and from JSON, choosing the branch by runtime subtype when
 * writing and by the "type" field when reading. Infinite and fixed variants go to converters that
 * the ContentOwner provides lazily through getValue. When reading, "infinity" builds an infinite
 * count without looking at other fields, and "fixed" goes to the fixed converter. Any other type
 * is looked up among the context's templates and must resolve to a DelayTemplate, or parsing
 * fails.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class DelayJsonAdapter implements JsonParser2, JsonParser {
    /**
     * Each conversion fetches its converter through getValue on this owner rather than keeping its
     * own reference.
     */
    public final ContentOwner components;

    public DelayJsonAdapter(ContentOwner contentOwner) {
        this.components = contentOwner;
    }

    @Override
    public final JSONObject serialize(JsonContext2 jsonContext2, Object obj) {
        // Unchecked cast, so an argument that is not a RepeatCount throws ClassCastException.
        return serializeDelay(jsonContext2, (RepeatCount) obj);
    }

    /**
     * Only InfiniteRepeatCount and FixedRepeatCount are handled; any other subtype goes to
     * Unreachable.fail.
     */
    public final JSONObject serializeDelay(JsonContext2 context, RepeatCount src) {
        // These getClass calls serve only as null checks and throw NullPointerException on a null
        // context or source.
        context.getClass();
        src.getClass();
        boolean z = src instanceof InfiniteRepeatCount;
        ContentOwner contentOwner = this.components;
        if (z) {
            InfinityJsonConverter infinityJsonConverter = (InfinityJsonConverter) contentOwner.infinityConverter.getValue();
            InfinityCount infinityDelay = ((InfiniteRepeatCount) src).value;
            infinityJsonConverter.getClass();
            return InfinityJsonConverter.toJson(context, infinityDelay);
        }
        if (!(src instanceof FixedRepeatCount)) {
            Unreachable.fail();
            return null;
        }
        FixedDelayConverter fixedDelayConverter = (FixedDelayConverter) contentOwner.fixedConverter.getValue();
        FixedDelay fixedDelay = ((FixedRepeatCount) src).value;
        fixedDelayConverter.getClass();
        return FixedDelayConverter.toJson(context, fixedDelay);
    }

    @Override
    public final Object parse(JsonContext2 jsonContext2, JSONObject jsonObject) throws JSONException {
        FixedDelay fixedDelay;
        jsonContext2.getClass();
        String type = ErrorReporter2.readType(jsonObject);
        boolean isInfinity = type.equals("infinity");
        ContentOwner contentOwner = this.components;
        if (isInfinity) {
            ((InfinityJsonConverter) contentOwner.infinityConverter.getValue()).getClass();
            // No field of jsonObject other than its type is read for the infinity case.
            return new InfiniteRepeatCount(new InfinityCount());
        }
        if (type.equals("fixed")) {
            ((FixedDelayConverter) contentOwner.fixedConverter.getValue()).getClass();
            fixedDelay = FixedDelayConverter.fromJson(jsonContext2, jsonObject);
        } else {
            // The type string is the template key. A template that is found but is not a
            // DelayTemplate is handled the same as no template at all.
            JsonConvertible template = jsonContext2.getTemplates().find(type, jsonObject);
            DelayTemplate delayTemplate = template instanceof DelayTemplate ? (DelayTemplate) template : null;
            if (delayTemplate == null) {
                // An unknown type is reported against the "type" key together with the value that
                // was read.
                throw JsonErrors.invalidValue(jsonObject, "type", type);
            }
            // The template result is returned directly and is not wrapped in FixedRepeatCount like
            // the "fixed" branch.
            return ((DelayTemplateResolver) contentOwner.templateResolver.getValue()).resolve(jsonContext2, delayTemplate, jsonObject);
        }
        return new FixedRepeatCount(fixedDelay);
    }
}
