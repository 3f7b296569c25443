/*
 * Converts animator descriptions between JSON and two wrapper types, one wrapping a color animator
 * and one wrapping a number animator. parse picks the kind from the JSON type name. An object
 * already registered in the context under that name overrides the choice and also supplies a base
 * animator. The matching converter, fetched lazily from the owner, then builds the value.
 * Serialization goes the other way and picks the converter from the wrapper's class.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnimatorJsonParser implements JsonParser2, JsonParser {
    public final ContentOwner owner;

    public AnimatorJsonParser(ContentOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object parse(JsonContext2 context, JSONObject json) throws JSONException {
        context.getClass();
        // The type name also acts as a key into the context's registered objects. A hit that is a
        // WrapperBase becomes the template for this value.
        String typeName = ErrorReporter2.readTypeName(json);
        JsonConvertible obj = context.getObjects().get(typeName);
        WrapperBase effectiveAnimator = obj instanceof WrapperBase ? (WrapperBase) obj : null;
        if (effectiveAnimator != null) {
            // The template's class, not the JSON, fixes the kind. For example, JSON typed "base"
            // whose registered object is a ColorAnimatorValue is parsed as "color_animator".
            if (effectiveAnimator instanceof ColorAnimatorValue) {
                typeName = "color_animator";
            } else {
                if (!(effectiveAnimator instanceof NumberAnimatorValue)) {
                    Unreachable.fail();
                    return null;
                }
                typeName = "number_animator";
            }
        }
        // Without a template, the raw type name must be one of the two kinds, or the final throw
        // reports an invalid "type" value.
        if (typeName.equals("color_animator")) {
            ColorAnimatorConverter converter = (ColorAnimatorConverter) owner.colorConverter.getValue();
            // The template's inner animator, or null when there is no template, is passed to the
            // converter together with the JSON.
            Object animator = null;
            if (effectiveAnimator != null) {
                if (effectiveAnimator instanceof ColorAnimatorValue) {
                    animator = ((ColorAnimatorValue) effectiveAnimator).animator;
                } else {
                    if (!(effectiveAnimator instanceof NumberAnimatorValue)) {
                        Unreachable.fail();
                        return null;
                    }
                    animator = ((NumberAnimatorValue) effectiveAnimator).animator;
                }
            }
            return new ColorAnimatorValue(converter.parse(context, (ColorAnimator) animator, json));
        }
        if (typeName.equals("number_animator")) {
            NumberAnimatorConverter numberConverter = (NumberAnimatorConverter) owner.numberConverter.getValue();
            Object numAnimator = null;
            if (effectiveAnimator != null) {
                if (effectiveAnimator instanceof ColorAnimatorValue) {
                    numAnimator = ((ColorAnimatorValue) effectiveAnimator).animator;
                } else {
                    if (!(effectiveAnimator instanceof NumberAnimatorValue)) {
                        Unreachable.fail();
                        return null;
                    }
                    numAnimator = ((NumberAnimatorValue) effectiveAnimator).animator;
                }
            }
            return new NumberAnimatorValue(numberConverter.parse(context, (NumberAnimator) numAnimator, json));
        }
        throw JsonErrors.invalidValue(json, "type", typeName);
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object animatorValue) {
        return serializeValue(context, (WrapperBase) animatorValue);
    }

    /**
     * Context and value are null-checked first. Each wrapper's inner animator then goes to the
     * converter matching its class.
     */
    public final JSONObject serializeValue(JsonContext2 context, WrapperBase animatorValue) {
        context.getClass();
        animatorValue.getClass();
        if (animatorValue instanceof ColorAnimatorValue) {
            ColorAnimatorConverter converter = (ColorAnimatorConverter) owner.colorConverter.getValue();
            return converter.serialize(context, ((ColorAnimatorValue) animatorValue).animator);
        }
        if (animatorValue instanceof NumberAnimatorValue) {
            NumberAnimatorConverter numberConverter = (NumberAnimatorConverter) owner.numberConverter.getValue();
            return numberConverter.serialize(context, ((NumberAnimatorValue) animatorValue).animator);
        }
        Unreachable.fail();
        return null;
    }
}
