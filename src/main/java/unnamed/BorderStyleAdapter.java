/*
 * Reads and writes stroke styles, getting each variant's adapter through the shared ContentOwner's
 * getValue accessors. Parsing reads the type discriminator first, handles the two built-in names
 * directly and otherwise falls back to the context's template registry. Writing instead checks the
 * runtime subtype of the value, so templates can be read but are never produced on output.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a stroke style (StyleValue) to and from JSON by its "type" field: "solid", "dashed", or the name of a
 * registered StyleTemplate.
 */
public final class BorderStyleAdapter implements JsonSerializer2, JsonParser {

  public final ContentOwner holder;

  public BorderStyleAdapter(ContentOwner holder) {
    this.holder = holder;
  }

  @Override
  public final Object parse(JsonContext2 context, JSONObject json) throws JSONException {
    String discriminat = ErrorReporter2.readType(json);
    if (discriminat.equals("solid")) {
      SolidFillAdapter adapter = (SolidFillAdapter) holder.solidStyleAdapter.getValue();
      IndexedPayload value = new IndexedPayload();
      StyleValue v = new PayloadConfig(value);
      return v;
    } else if (discriminat.equals("dashed")) {
      DashedStyleAdapter adapter2 = (DashedStyleAdapter) holder.dashedStyleAdapter.getValue();
      DashedStrokeValue value2 = new DashedStrokeValue();
      return new DashedStrokeStyle(value2);
    } else {
      // Any other name is looked up as a template with the same JSON; a result that is not a
      // StyleTemplate counts as no match, and no match throws an invalid-value error on "type".
      // For example {"type":"thick"} is resolved if a StyleTemplate is registered as thick, and
      // throws otherwise.
      JsonConvertible g = context.getTemplates().get(discriminat, json);
      StyleTemplate descriptor = g instanceof StyleTemplate ? (StyleTemplate) g : null;
      if (descriptor != null) {
        return ((TemplateStyleAdapter) holder.templateStyleAdapter.getValue()).resolve(context, descriptor, json);
      } else {
        throw JsonErrors.invalidValue(json, "type", discriminat);
      }
    }
  }

  @Override
  public final JSONObject serialize(JsonContext2 context, Object value) {
    // Bridges the untyped interface method to the typed overload; a value that is not a StyleValue
    // fails here with ClassCastException.
    return serialize(context, (StyleValue) value);
  }

  /**
   * Only the solid (PayloadConfig) and dashed styles are written. Any other subtype reaches
   * Unreachable.fail.
   */
  public final JSONObject serialize(JsonContext2 context, StyleValue value) {
    if (value instanceof PayloadConfig) {
      SolidFillAdapter adapter = (SolidFillAdapter) holder.solidStyleAdapter.getValue();
      PayloadConfig inner = (PayloadConfig) value;
      // Only the inner solid payload is passed on, and the static toJson builds the object that is
      // returned.
      return SolidFillAdapter.toJson(context, inner.solid);
    } else if (value instanceof DashedStrokeStyle) {
      DashedStyleAdapter adapter2 = (DashedStyleAdapter) holder.dashedStyleAdapter.getValue();
      DashedStrokeStyle inner2 = (DashedStrokeStyle) value;
      return DashedStyleAdapter.toJson(context, inner2.value);
    } else {
      Unreachable.fail();
      return null;
    }
  }
}
