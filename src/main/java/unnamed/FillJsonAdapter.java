/*
 * Reads and writes a fill background as JSON, supporting linear ("gradient") and radial
 * ("radial_gradient") gradients. Parsing reads the type name and first looks it up in the
 * context's templates. A matching Background template fixes the kind and supplies its gradient
 * value to the matching adapter. Serialization picks the adapter from the model's class. Both
 * adapters are fetched from contentOwner on every call.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class FillJsonAdapter implements JsonSerializer2, JsonParser {
   public final ContentOwner contentOwner;

   public FillJsonAdapter(ContentOwner contentOwner) {
      this.contentOwner = contentOwner;
   }

   @Override
   public final Object parse(JsonContext2 context, JSONObject json) throws JSONException {
      // The type may be a template name instead of a built-in kind.
      String type = ErrorReporter2.readType(json);
      Background currentValue = null;

      JsonConvertible template = context.getTemplates().get(type);
      if (template instanceof Background) {
         currentValue = (Background)template;
      }

      // A template's class overrides the JSON type. For example, a name that maps to a
      // RadialGradientBackground becomes "radial_gradient". This keeps the later casts of previous
      // in line with the branch that is taken.
      if (currentValue != null) {
         if (currentValue instanceof GradientBackground) {
            type = "gradient";
         } else {
            if (!(currentValue instanceof RadialGradientBackground)) {
               // Only the two gradient subclasses are handled. Any other Background stops here.
               Unreachable.raise();
               return null;
            }
            type = "radial_gradient";
         }
      }

      Object previous = null;
      if (type.equals("gradient")) {
         GradientAdapter gradientAdapter = (GradientAdapter)this.contentOwner.gradientAdapter.getValue();
         // previous stays null without a template, so deserialize then gets no starting gradient.
         if (currentValue != null) {
            if (currentValue instanceof GradientBackground) {
               previous = ((GradientBackground)currentValue).value;
            } else {
               if (!(currentValue instanceof RadialGradientBackground)) {
                  Unreachable.raise();
                  return null;
               }
               previous = ((RadialGradientBackground)currentValue).value;
            }
         }

         Gradient gradient = gradientAdapter.deserialize(context, (Gradient)previous, json);
         return new GradientBackground(gradient);
      } else {
         if (!type.equals("radial_gradient")) {
            // Fails when the type is neither a known kind nor a Background template.
            throw JsonErrors.invalidValue(json, "type", type);
         }

         RadialGradientAdapter radialAdapter = (RadialGradientAdapter)this.contentOwner.radialGradientAdapter.getValue();
         if (currentValue != null) {
            if (currentValue instanceof GradientBackground) {
               previous = ((GradientBackground)currentValue).value;
            } else {
               if (!(currentValue instanceof RadialGradientBackground)) {
                  Unreachable.raise();
                  return null;
               }
               previous = ((RadialGradientBackground)currentValue).value;
            }
         }

         RadialGradient radialGradient = radialAdapter.deserialize(context, (RadialGradient)previous, json);
         return new RadialGradientBackground(radialGradient);
      }
   }

   @Override
   public final JSONObject serialize(JsonContext2 context, Object value) {
      return this.serializeFill(context, (Background)value);
   }

   public final JSONObject serializeFill(JsonContext2 $context, Background model) {
      // The model's class alone chooses the adapter; no "type" key is added here.
      if (model instanceof GradientBackground) {
         return ((GradientAdapter)this.contentOwner.gradientAdapter.getValue()).serialize($context, ((GradientBackground)model).value);
      } else if (model instanceof RadialGradientBackground) {
         return ((RadialGradientAdapter)this.contentOwner.radialGradientAdapter.getValue()).serialize($context, ((RadialGradientBackground)model).value);
      } else {
         Unreachable.raise();
         return null;
      }
   }
}
