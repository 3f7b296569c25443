package unnamed;

import kotlin.jvm.functions.Function1;

/** The enum type checks of the UI kit's image properties (ChartDefaults' converters): a value is valid when it is a constant of that enum. */
public final class TypeCheckers {
    public static final Function1 HORIZONTAL_ALIGNMENT = EnumConverters.ALIGNMENT_CHECK;
    public static final Function1 VERTICAL_ALIGNMENT = EnumConverters.VERTICAL_ALIGNMENT_CHECK;
    /** The image's content alignment takes the same enums as its own alignment. */
    public static final Function1 CONTENT_HORIZONTAL_ALIGNMENT = EnumConverters.ALIGNMENT_CHECK;
    public static final Function1 CONTENT_VERTICAL_ALIGNMENT = EnumConverters.VERTICAL_ALIGNMENT_CHECK;
    public static final Function1 SCALE = value -> value instanceof FitMode;
    public static final Function1 TINT_MODE = value -> value instanceof TintMode;
    public static final Function1 VISIBILITY = EnumConverters.VISIBILITY_CHECK;

    private TypeCheckers() {
    }
}
