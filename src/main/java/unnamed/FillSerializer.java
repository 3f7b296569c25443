/*
 * Converts fill JSON objects to fill values and back, choosing the path from the "type" field.
 * Types "gradient" and "radial_gradient" go to the owner's gradientParser and radialParser,
 * fetched with getValue, and the results are wrapped in DelegatingHolder and ListenerWrapper. Any
 * other type is resolved through the context's registry and handed to the owner's fillParser.
 * serializeFill handles only those two wrapper classes: it unwraps each one and passes the inner
 * value to the matching parser.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class FillSerializer implements JsonParser2, JsonParser
{
    public final ContentOwner owner;

    public FillSerializer(final ContentOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public final Object parse(JsonContext2 context, JSONObject json) throws JSONException
    {
        context.getClass();
        String type = ErrorReporter2.getType(json);

        Object fillData;
        if (type.equals("gradient"))
        {
            fillData = new DelegatingHolder(((ContentVariant15) owner.gradientParser.getValue()).parse(context, json));
        }
        else if (type.equals("radial_gradient"))
        {
            fillData = new ListenerWrapper(((RadialGradientParser) owner.radialParser.getValue()).parse(context, json));
        }
        else
        {
            // Any other type must resolve to a ShapeDefinition in the registry. A template of
            // another kind, or none, ends in a type-mismatch error for the "type" key.
            final JsonConvertible template = context.getRegistry().resolve(type, json);
            final ShapeDefinition shape;
            if (template instanceof ShapeDefinition)
            {
                shape = (ShapeDefinition) template;
            }
            else
            {
                shape = null;
            }

            if (shape == null)
            {
                throw JsonErrors.typeMismatch(json, "type", type);
            }

            fillData = ((FillResolver) owner.fillParser.getValue()).resolve(context, shape, json);
        }

        return fillData;
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object fillVal)
    {
        final Fill fill = (Fill) fillVal;
        return serializeFill(context, fill);
    }

    public final JSONObject serializeFill(JsonContext2 context, Fill fill)
    {
        context.getClass();
        fill.getClass();

        if (fill instanceof DelegatingHolder)
        {
            return ((ContentVariant15) owner.gradientParser.getValue()).serialize(context, ((DelegatingHolder) fill).delegate);
        }
        else if (fill instanceof ListenerWrapper)
        {
            return ((RadialGradientParser) owner.radialParser.getValue()).serialize(context, ((ListenerWrapper) fill).parent);
        }

        // A fill of any other class reaches Unreachable.fail; the null return comes after that
        // call.
        Unreachable.fail();
        return null;
    }
}
