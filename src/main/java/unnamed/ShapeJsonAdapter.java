/*
 * Reads and writes a transition value that is either a SetEntry or an EntryWrapper. parse reads
 * the type from the JSON and looks it up in the context's entry map. An existing entry there
 * decides the variant; otherwise the JSON type does. The JSON and any existing data then go to the
 * set or change_bounds adapter held by the ContentOwner. serialize checks the runtime class and
 * sends the value to the same two adapters.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShapeJsonAdapter implements JsonParser2, JsonParser {
    public final ContentOwner holder;

    public ShapeJsonAdapter(ContentOwner holders) {
        this.holder = holders;
    }

    @Override
    public final Object parse(JsonContext2 __textToDraw__, JSONObject rawJson) throws JSONException {
        String aString = ErrorReporter2.readType(rawJson);

        // If nothing is stored under that key, or the stored value is not an ExtraBase, base is
        // null and the JSON type decides.
        final ExtraBase base = __textToDraw__.getEntryMap().get(aString) instanceof ExtraBase ? (ExtraBase) __textToDraw__.getEntryMap().get(aString) : null;

        // An existing entry decides the type instead of the JSON "type" field
        String isSet = aString;
        {
            // For example, JSON of type change_bounds whose key already maps to a SetEntry is
            // parsed as "set".
            if (base != null) {
                if (base instanceof SetEntry)
                    isSet = "set";
                else if(base instanceof EntryWrapper)
                    isSet = "change_bounds";
                else {
                    // This is reached for ExtraBase subtypes other than the two handled variants.
                    Unreachable.fail();
                    return null;
                }
            }
        }

        final Object isSimple;

        if (isSet.equals("set")) {
            SetJsonAdapter p = (SetJsonAdapter) holder.setAdapter.getValue();
            Object result;
            // Any data already stored is handed to the adapter as a starting value; it is null
            // when nothing was stored.
            if(base == null)
                result = null;
            else if(base instanceof SetEntry)
                result = ((SetEntry)base).data;
            else if(base instanceof EntryWrapper)
                result = ((EntryWrapper)base).entry;
            else {
                Unreachable.fail();
                return null;
            }
            // The cast assumes the data of an existing entry is a SetData.
            SetData a = p.parse(__textToDraw__, (SetData) result, rawJson);
            isSimple = new SetEntry(a);
        }
        else if (isSet.equals("change_bounds")) {
            ChangeBoundsJsonAdapter p = (ChangeBoundsJsonAdapter) holder.changeBoundsAdapter.getValue();
            Object result;
            if(base == null)
                result = null;
            else if(base instanceof SetEntry)
                result = ((SetEntry)base).data;
            else if(base instanceof EntryWrapper)
                result = ((EntryWrapper)base).entry;
            else {
                Unreachable.fail();
                return null;
            }
            EntryData2 entry = (EntryData2) result;
            Objects.requireNonNull(p);
            // The adapter instance is only checked for null here; parse is called statically on
            // ChangeBoundsJsonAdapter.
            EntryData2 a = ChangeBoundsJsonAdapter.parse(__textToDraw__, entry, rawJson);
            isSimple = new EntryWrapper(a);
        }
        else throw JsonErrors.typeMismatch(rawJson,"type",aString);

        return isSimple;
    }

    @Override
    public final JSONObject serialize(JsonContext2 __tag, Object v) {
        // A value that is not an ExtraBase throws ClassCastException at this cast.
        return encodeValue(__tag, (ExtraBase) v);
    }

    public final JSONObject encodeValue(JsonContext2 __tag, ExtraBase isSimple) {
        ShapeJsonAdapter self = this;

        // No type is added here; the output is whatever the chosen variant adapter writes.
        if (isSimple instanceof SetEntry) {
            SetJsonAdapter p = (SetJsonAdapter) self.holder.setAdapter.getValue();
            return p.toJson(__tag, ((SetEntry) isSimple).data);
        }
        else if(isSimple instanceof EntryWrapper)  {
            ChangeBoundsJsonAdapter p = (ChangeBoundsJsonAdapter) self.holder.changeBoundsAdapter.getValue();
            EntryData2 entry = ((EntryWrapper) isSimple).entry;
            Objects.requireNonNull(p);
            return ChangeBoundsJsonAdapter.toJson(__tag, entry);
        }
        else {
            Unreachable.fail();
            return null;
        }
    }
}
