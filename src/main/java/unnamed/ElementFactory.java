/*
 * Turns a JSON object into a transition change by dispatching on the template's concrete type.
 * Each template kind is resolved by its own entry parser, taken from the shared ContentOwner, and
 * the result is wrapped in the matching change class. deserialize only casts its template and
 * delegates to resolveEntity.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ElementFactory implements JsonDeserializer {
    public final ContentOwner components;

    public ElementFactory(ContentOwner components) {
        this.components = components;
    }

    @Override // unnamed.JsonDeserializer
    public final Object deserialize(JsonContext2 context, JsonConvertible convertible, JSONObject data) throws JSONException {
        return resolveEntity(context, (ExtraBase) convertible, data);
    }

    public final TransitionChangeData resolveEntity(JsonContext2 context, ExtraBase template, JSONObject data) throws JSONException {
        // These getClass calls reject a null context, template or data with a NullPointerException
        // before any parsing starts.
        context.getClass();
        template.getClass();
        data.getClass();
        ContentOwner owner = this.components;
        if (template instanceof SetEntry) {
            return new PrimaryTransitionChange(((PrimaryEntryParser) owner.primaryEntryParser.getValue()).resolve(context, ((SetEntry) template).data, data));
        }
        if (template instanceof EntryWrapper) {
            SecondaryEntryParser parser = (SecondaryEntryParser) owner.secondaryEntryParser.getValue();
            EntryData2 entryTemplate = ((EntryWrapper) template).entry;
            parser.getClass();
            return new SecondaryTransitionChange(SecondaryEntryParser.resolve(context, entryTemplate, data));
        }
        // A template of any other type hits noWhenBranchMatched. Null is returned only if that
        // call returns.
        Unreachable.noWhenBranchMatched();
        return null;
    }
}
