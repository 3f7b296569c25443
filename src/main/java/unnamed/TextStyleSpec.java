/*
 * Describes a text style as animatable properties (font family, size, italic, extras, underline,
 * line height, color) plus an optional shadow. isEquivalent compares two styles by evaluating each
 * property against a scope given per style. computeHashCode sums the property hashes once and
 * caches the result. toJson passes the object to a shared writer.
 */
package unnamed;

import org.json.JSONObject;

public final class TextStyleSpec implements JsonSerializable {

    public final Animatable2 extras;

    public final Animatable2 color;

    /**
     * Null until computeHashCode first runs; after that, the stored value is returned.
     */
    public Integer cachedHash;

    public final Animatable2 fontSize;

    public final Animatable2 fontFamily;

    public final Animatable2 italic;

    public final Animatable2 lineHeight;

    public final Animatable2 underline;

    public final ShadowValue shadow;

    static {
        // Wraps default values at class load: size 12, unit SP, regular weight and -16777216,
        // which is opaque black as an ARGB int.
        ContextUtils.wrap(12L);
        ContextUtils.wrap(UnitType.SP);
        ContextUtils.wrap(FontWeight2.REGULAR);
        ContextUtils.wrap(-16777216);
    }

    /**
     * Arguments come in this order: font family, size, italic, extras, underline, line height,
     * shadow, color. This differs from the field declaration order.
     */
    public TextStyleSpec(
            Animatable2 animatable2, Animatable2 animatable22,
            Animatable2 animatable23, Animatable2 animatable24,
            Animatable2 animatable25, Animatable2 animatable26,
            ShadowValue shadowSpec, Animatable2 animatable27) {
        this.fontFamily = animatable2;
        this.fontSize = animatable22;
        this.italic = animatable23;
        this.extras = animatable24;
        this.underline = animatable25;
        this.lineHeight = animatable26;
        this.shadow = shadowSpec;
        this.color = animatable27;
    }

    /**
     * Returns false for a null other. This style's properties use the first resolver and the
     * other's use the second. Font family, extras and line height evaluate to null when absent
     * before comparing. Size is compared as a long and color as an int. Italic and underline use
     * reference equality of their results. Shadows go to ShadowValue.isEquivalent, or both must be
     * null.
     */
    public final boolean isEquivalent(TextStyleSpec reprTextStyleTemplate, BindingScope expressionResolver, BindingScope expressionResolver2) {
        String str = null;
        return reprTextStyleTemplate != null && ArgChecks.areEqual(this.fontFamily != null ? (String) this.fontFamily.evaluate(expressionResolver) : str, reprTextStyleTemplate.fontFamily != null ? (String) reprTextStyleTemplate.fontFamily.evaluate(expressionResolver2) : null) && ((Number) this.fontSize.evaluate(expressionResolver)).longValue() == ((Number) reprTextStyleTemplate.fontSize.evaluate(expressionResolver2)).longValue() && this.italic.evaluate(expressionResolver) == reprTextStyleTemplate.italic.evaluate(expressionResolver2) && ArgChecks.areEqual(this.extras != null ? (JSONObject) this.extras.evaluate(expressionResolver) : null, reprTextStyleTemplate.extras != null ? (JSONObject) reprTextStyleTemplate.extras.evaluate(expressionResolver2) : null) && this.underline.evaluate(expressionResolver) == reprTextStyleTemplate.underline.evaluate(expressionResolver2) && ArgChecks.areEqual(this.lineHeight != null ? (Long) this.lineHeight.evaluate(expressionResolver) : null, reprTextStyleTemplate.lineHeight != null ? (Long) reprTextStyleTemplate.lineHeight.evaluate(expressionResolver2) : null) && (this.shadow != null ? this.shadow.isEquivalent(reprTextStyleTemplate.shadow, expressionResolver, expressionResolver2) : reprTextStyleTemplate.shadow == null) && ((Number) this.color.evaluate(expressionResolver)).intValue() == ((Number) reprTextStyleTemplate.color.evaluate(expressionResolver2)).intValue();
    }

    public final int computeHashCode() {
        int i;
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        // Starts from the class hash and adds each property's hash, with a null optional part
        // adding 0. The sum does not depend on order and wraps on int overflow. Example: class
        // hash 10, size 5, italic 3, underline 2 and color 7, with everything optional null, gives
        // 27.
        int hashCode = ReflectionHelper.classOf(TextStyleSpec.class).hashCode();
        Animatable2 animatable2 = this.fontFamily;
        // Font size, italic, underline and color are dereferenced without null checks, so they
        // must be set.
        int hashCode2 = hashCode + (animatable2 != null ? animatable2.hashCode() : 0) + this.fontSize.hashCode() + this.italic.hashCode();
        Animatable2 animatable22 = this.extras;
        int hashCode3 = hashCode2 + (animatable22 != null ? animatable22.hashCode() : 0) + this.underline.hashCode();
        Animatable2 animatable23 = this.lineHeight;
        int hashCode4 = hashCode3 + (animatable23 != null ? animatable23.hashCode() : 0);
        ShadowValue shadowSpec = this.shadow;
        if (shadowSpec != null) {
            i = shadowSpec.computeHashCode();
        } else {
            i = 0;
        }
        int hashCode5 = i + hashCode4 + this.color.hashCode();
        this.cachedHash = Integer.valueOf(hashCode5);
        return hashCode5;
    }

    @Override
    public final JSONObject toJson() {
        // Serializes by passing this object and the shared environment to the text style writer.
        return ((JsonParser2) AppConfig.components.textStyleWriter.getValue()).serialize(AppConfig.environment, this);
    }
}
