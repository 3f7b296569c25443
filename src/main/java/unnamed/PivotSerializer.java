/*
 * Converts pivot values between JSON and objects, choosing the form by the type field. The two
 * built-in types map to FixedPivotParam and ParamHolder through serializers taken from the shared
 * ContentOwner component. Other type names go through the context's type resolver and then the
 * pivot type parser. Serialization handles only the two built-in variants.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PivotSerializer implements JsonParser2, JsonParser {

    public final ContentOwner parsingComponent;

    public PivotSerializer(ContentOwner rootParsingComponent) {
        this.parsingComponent = rootParsingComponent;
    }

    @Override
    public final JSONObject serialize(JsonContext2 jsonContext2, Object obj) {
        return toJson(jsonContext2, (ParamBase) obj);
    }

    @Override
    public final Object parse(JsonContext2 jsonContext2, JSONObject jSONObject) throws JSONException {
        String it = ErrorReporter2.readType(jsonContext2, jSONObject);
        // A missing type is read as pivot-fixed, so JSON without a type field parses as a fixed
        // pivot.
        if (it == null) {
            it = "pivot-fixed";
        }
        if (it.equals("pivot-fixed")) {
            ((FixedPivotDataSerializer) this.parsingComponent.fixedPivotSerializer.getValue()).getClass();
            // The component's serializer is fetched and null-checked first, although the
            // deserialize call itself is static.
            FixedPivotData parse = FixedPivotDataSerializer.deserialize(jsonContext2, jSONObject);
            return new FixedPivotParam(parse);
        }
        if (it.equals("pivot-percentage")) {
            ((ParamSourceSerializer) this.parsingComponent.percentagePivotSerializer.getValue()).getClass();
            ParamSource parse2 = ParamSourceSerializer.deserialize(jsonContext2, jSONObject);
            return new ParamHolder(parse2);
        }
        // Any result that is not a PivotTypeBase, including null, ends in a type mismatch error on
        // the type field.
        Object resolve = jsonContext2.getTypeResolver().resolve(it, jSONObject);
        if (!(resolve instanceof PivotTypeBase)) {
            resolve = null;
        }
        PivotTypeBase pivotTypeBase = (PivotTypeBase) resolve;
        if (pivotTypeBase == null) {
            throw JsonErrors.typeMismatch(jSONObject, "type", it);
        }
        // The resolved base and the JSON object are handed to the pivot type parser, which builds
        // the value.
        return ((PivotTypeParser) this.parsingComponent.pivotTypeParser.getValue()).create(jsonContext2, pivotTypeBase, jSONObject);
    }

    /**
     * Both arguments must be non-null; the getClass calls throw NullPointerException before any
     * work is done.
     */
    public final JSONObject toJson(JsonContext2 so, ParamBase ca) {
        so.getClass();
        ca.getClass();
        if (ca instanceof FixedPivotParam) {
            FixedPivotDataSerializer value = (FixedPivotDataSerializer) this.parsingComponent.fixedPivotSerializer.getValue();
            FixedPivotData pivot = ((FixedPivotParam) ca).pivot;
            value.getClass();
            return FixedPivotDataSerializer.serialize(so, pivot);
        }
        if (ca instanceof ParamHolder) {
            ParamSourceSerializer value = (ParamSourceSerializer) this.parsingComponent.percentagePivotSerializer.getValue();
            ParamSource source = ((ParamHolder) ca).source;
            value.getClass();
            return ParamSourceSerializer.serialize(so, source);
        }
        // Any other ParamBase subtype has no JSON form here and goes to
        // Unreachable.noBranchMatched.
        Unreachable.noBranchMatched();
        return null;
    }
}
