/*
 * Parses JSON for a PatternSourceBase according to its concrete type. A PatternSource yields a
 * PatternWrapper around a color read from the "pattern" key. A HolderSource yields a
 * HolderWrapper2 built by HolderFactory.parseHolder. deserialize only casts and forwards to
 * parseValue.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class LazyPatternParser implements JsonDeserializer
{
    public final ContentOwner holder;
    
    public LazyPatternParser(final ContentOwner holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object deserialize(final JsonContext2 jsonContext2, final JsonConvertible jsonConvertible, final JSONObject jsonObject) throws JSONException {
        return this.parseValue(jsonContext2, (PatternSourceBase)jsonConvertible, jsonObject);
    }
    
    public final ParsedValue parseValue(final JsonContext2 jsonContext2, final PatternSourceBase patternSourceBase, final JSONObject jsonObject) throws JSONException {
        jsonContext2.getClass();
        patternSourceBase.getClass();
        jsonObject.getClass();
        if (patternSourceBase instanceof PatternSource) {
            // getValue forces the owning ContentOwner's lazy parser to initialize, and only when
            // this branch is taken.
            final PatternParser patternParser = (PatternParser)this.holder.patternParserLazy.getValue();
            patternParser.getClass();
            final Animatable2 optColor = ReaderUtils.optColor(jsonContext2, ((PatternSource)patternSourceBase).holder.source, jsonObject, "pattern", ColorKeys.STRING);
            // requireNonNull throws NullPointerException when optColor returns null, so the
            // failure happens here rather than producing a wrapped null.
            return new PatternWrapper(new JsonPayload2(Objects.requireNonNull(optColor)));
        }
        if (patternSourceBase instanceof HolderSource) {
            final HolderFactory holderFactory = (HolderFactory)this.holder.holderLazy.getValue();
            holderFactory.getClass();
            return new HolderWrapper2(HolderFactory.parseHolder(jsonContext2, ((HolderSource)patternSourceBase).holder, jsonObject));
        }
        // Any other subtype goes to Unreachable.fail, and null is returned if that call returns.
        Unreachable.fail();
        return null;
    }
}
