/*
 * Builds the shared default values and enum converters for style properties once, in the static
 * initializer, when the class is first loaded. Alignment defaults to CENTER, blend mode to NORMAL,
 * tint mode to SOURCE_IN and the flag to false. Radius and spacing both default to 20.
 */
package unnamed;

public abstract class DefaultStyles {

    public static final ConstantResult DEFAULT_ALIGNMENT;
    public static final DefaultValueHolder DEFAULT_RADIUS;
    public static final ConstantResult DEFAULT_BLEND_MODE;
    public static final ConstantResult DEFAULT_FLAG;
    public static final ConstantResult DEFAULT_TINT_MODE;
    public static final DefaultValueHolder DEFAULT_SPACING;
    public static final EnumValueConverter ALIGNMENT_VALUES;
    public static final EnumValueConverter BLEND_MODE_VALUES;
    public static final EnumValueConverter TINT_MODE_VALUES;
    public static final NonNegativeValidator DEFAULT_OPTIONS;

    static {
        DEFAULT_ALIGNMENT = ContextUtils.constant(VerticalAlignment2.CENTER);
        Long defaultSize = 20L;
        // The same boxed 20 backs both radius and spacing, each in its own DefaultValueHolder.
        DEFAULT_RADIUS = new DefaultValueHolder(ContextUtils.constant(defaultSize));
        DEFAULT_BLEND_MODE = ContextUtils.constant(BlendingMode.NORMAL);
        DEFAULT_FLAG = ContextUtils.constant(false);
        DEFAULT_TINT_MODE = ContextUtils.constant(TintMode.SOURCE_IN);
        DEFAULT_SPACING = new DefaultValueHolder(ContextUtils.constant(defaultSize));
        // Each converter's fallback is the first constant of its enum, so reordering an enum's
        // constants changes that default.
        Object defaultValue = CollectionUtils.firstOf(VerticalAlignment2.values());
        EnumTypeCheck typeCheck = EnumTypeCheck.ALIGNMENT;
        ALIGNMENT_VALUES = new EnumValueConverter(defaultValue, typeCheck, (byte) 14);
        defaultValue = CollectionUtils.firstOf(BlendingMode.values());
        typeCheck = EnumTypeCheck.BLEND_MODE;
        BLEND_MODE_VALUES = new EnumValueConverter(defaultValue, typeCheck, (byte) 14);
        defaultValue = CollectionUtils.firstOf(TintMode.values());
        typeCheck = EnumTypeCheck.TINT_MODE;
        TINT_MODE_VALUES = new EnumValueConverter(defaultValue, typeCheck, (byte) 14);
        DEFAULT_OPTIONS = new NonNegativeValidator((byte) 5);
    }
}
