/*
 * Converts typed property values to and from JSON. serialize casts to StateParent, and
 * serializeValue dispatches on the concrete subtype, handing the wrapped value to the matching
 * parser from ContentOwner. parse reads a type name from the JSON. If that name refers to a
 * registered template that is a StateParent, the type becomes the template's kind and the
 * template's inner value goes to the parser; otherwise the name itself must be one of eight
 * built-in types. Any other name ends in a thrown invalid-value error for the "type" field.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PropertyValueCodec      implements JsonParser,
        JsonParser2 {
    public PropertyValueCodec(ContentOwner components) {

        this.components = components;
    }

    public final JSONObject serializeValue(JsonContext2 context, StateParent propertyValue) {
        if (propertyValue instanceof StringProperty) {
            // Strings use the name-value parser's own serializeNameValue method rather than a
            // plain serialize.
            return ((NameValueJsonParser)this.components.nameValueParser.getValue()).serializeNameValue(context, ((StringProperty)propertyValue).value);
        } else if (propertyValue instanceof NumberProperty) {
            return ((NumberPropertyParser)this.components.numberPropertyParser.getValue()).serialize(context, ((NumberProperty)propertyValue).value);
        } else if (propertyValue instanceof IntegerProperty) {
            return ((IntegerPropertyParser)this.components.integerPropertyParser.getValue()).serialize(context, ((IntegerProperty)propertyValue).value);
        } else if (propertyValue instanceof BooleanProperty) {
            return ((BooleanPropertyParser)this.components.booleanPropertyParser.getValue()).serialize(context, ((BooleanProperty)propertyValue).value);
        } else if (propertyValue instanceof ColorProperty) {
            return ((ColorPropertyParser)this.components.colorPropertyParser.getValue()).serialize(context, ((ColorProperty)propertyValue).value);
        } else if (propertyValue instanceof StateWrapper) {
            return ((AssetJsonParser)this.components.assetParser.getValue()).writeAsset(context, ((StateWrapper)propertyValue).state);
        } else if (propertyValue instanceof DelegatingAdapter2) {
            return ((JsonCache)this.components.jsonCache.getValue()).serialize(context, ((DelegatingAdapter2)propertyValue).delegate);
        } else if (propertyValue instanceof ProvidedValue) {
            return ((ArrayPropertyParser)this.components.arrayPropertyParser.getValue()).serialize(context, ((ProvidedValue)propertyValue).provider);
        } else {
            // Reached only when the value is none of the eight subtypes tested above.
            Unreachable.noBranchMatched();
            return null;
        }
    }

    @Override
    public final StateParent parse(JsonContext2 context, JSONObject json) throws JSONException {
        String type = ErrorReporter2.readType(json);
        // Looks the name up among registered templates; a missing name leaves property null, so
        // the raw name is used below.
        JsonConvertible template = context.templates().get(type);
        // A template that is not a StateParent is ignored as if none were found.
        StateParent property = template instanceof StateParent ? (StateParent)template : null;
        if (property != null) {
            // The template's class, not the JSON, now fixes the type. For example, a template
            // named "brand_color" that is a ColorProperty turns type into "color".
            if (property instanceof StringProperty) {
                type = "string";
            } else if (property instanceof NumberProperty) {
                type = "number";
            } else if (property instanceof IntegerProperty) {
                type = "integer";
            } else if (property instanceof BooleanProperty) {
                type = "boolean";
            } else if (property instanceof ColorProperty) {
                type = "color";
            } else if (property instanceof StateWrapper) {
                type = "url";
            } else if (property instanceof DelegatingAdapter2) {
                type = "dict";
            } else {
                // A StateParent template of any other subtype goes to noBranchMatched before any
                // parsing.
                if (!(property instanceof ProvidedValue)) {
                    Unreachable.noBranchMatched();
                    return null;
                }

                type = "array";
            }
        }

        StateParent value;
        // Switches on the hash code and confirms with equals in each case; a name whose hash
        // matches but whose text differs breaks out to the error below.
        switch (type.hashCode()) {
            case -1034364087:
                if (type.equals("number")) {
                    // With no template, the parser receives null; with one, it receives the
                    // template's getValue() cast to that parser's template type.
                    value = new NumberProperty(((NumberPropertyParser)this.components.numberPropertyParser.getValue()).parse(context, property != null ? (NumberTemplate)property.getValue() : null, json));
                    return value;
                }
                break;
            case -891985903:
                if (type.equals("string")) {
                    value = new StringProperty(((NameValueJsonParser)this.components.nameValueParser.getValue()).parseNameValue(context, property != null ? (ServiceRequest)property.getValue() : null, json));
                    return value;
                }
                break;
            case 116079:
                if (type.equals("url")) {
                    value = new StateWrapper(((AssetJsonParser)this.components.assetParser.getValue()).parseAsset(context, property != null ? (ReadableState)property.getValue() : null, json));
                    return value;
                }
                break;
            case 3083190:
                if (type.equals("dict")) {
                    value = new DelegatingAdapter2(((JsonCache)this.components.jsonCache.getValue()).parse(context, property != null ? (ProfileJson)property.getValue() : null, json));
                    return value;
                }
                break;
            case 64711720:
                if (type.equals("boolean")) {
                    value = new BooleanProperty(((BooleanPropertyParser)this.components.booleanPropertyParser.getValue()).parse(context, property != null ? (BooleanTemplate)property.getValue() : null, json));
                    return value;
                }
                break;
            case 93090393:
                if (type.equals("array")) {
                    value = new ProvidedValue(((ArrayPropertyParser)this.components.arrayPropertyParser.getValue()).parse(context, property != null ? (ProfileJsonHolder)property.getValue() : null, json));
                    return value;
                }
                break;
            case 94842723:
                if (type.equals("color")) {
                    value = new ColorProperty(((ColorPropertyParser)this.components.colorPropertyParser.getValue()).parse(context, property != null ? (PairedValues)property.getValue() : null, json));
                    return value;
                }
                break;
            case 1958052158:
                if (type.equals("integer")) {
                    value = new IntegerProperty(((IntegerPropertyParser)this.components.integerPropertyParser.getValue()).parse(context, property != null ? (IntegerTemplate)property.getValue() : null, json));
                    return value;
                }
                break;
            default:
                break;
        }

        // Reached for any type name that is not one of the eight handled above.
        throw JsonErrors.invalidValue(json, "type", type);
    }

    public final ContentOwner components;
    @Override
    public final JSONObject serialize(JsonContext2 context, Object value) {
        // The cast throws ClassCastException for a value that is not a StateParent.
        return this.serializeValue(context, (StateParent)value);
    }
}
