/*
 * Builds a VariableHolder from a JSON object, using a template for defaults. The "value" field is
 * parsed with the factory and fallback taken from the ContentOwner, and "variable_name" is read as
 * a string.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueVariableParser implements JsonDeserializer {

   public final ContentOwner valueParser;

   public ValueVariableParser(ContentOwner valueParser) {
      this.valueParser = valueParser;
   }

   @Override
   public final Object deserialize(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException {
      // The cast means any template other than a VariableTemplate throws ClassCastException.
      return this.parseVariable(context, (VariableTemplate)template, data);
   }
   
   public final VariableHolder parseVariable(JsonContext2 context, VariableTemplate template, JSONObject data) throws JSONException {
      // Null checks on all three arguments before any field is read.
      context.getClass();
      template.getClass();
      data.getClass();
      AbstractValueNode value = (AbstractValueNode) ReaderUtils.optParsedValue(context,
              template.valueTemplate,
              data,
              "value",
              this.valueParser.valueParserFactory,
              this.valueParser.valueParserFallback);
      // If no name can be read, requireNonNull throws, so a holder never gets a null variable
      // name.
      String variable = Objects.requireNonNull(ReaderUtils.optString(context,
              template.variableNameTemplate,
              data,
              "variable_name",
              ColorKeys.STRING));
      return new VariableHolder(value, variable);
   }
}
