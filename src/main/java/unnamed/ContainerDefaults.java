package unnamed;

/**
 * Defaults, type helpers and checks of the UI kit's switch and video divs (ContainerJsonParser,
 * ContainerResolver): full alpha, wrap-content height, match-parent width, visible, enabled; a
 * video does not start, mute, preload or repeat by itself and fits its frame.
 */
public final class ContainerDefaults {
    public static final EnumValueConverter ALIGNMENT_HORIZONTAL_TYPE = new EnumValueConverter(CollectionUtils.first(Alignment.values()), EnumConverters.ALIGNMENT_CHECK, (byte) 14);
    public static final EnumValueConverter ALIGNMENT_VERTICAL_TYPE = new EnumValueConverter(CollectionUtils.first(VerticalAlignment2.values()), EnumConverters.VERTICAL_ALIGNMENT_CHECK, (byte) 14);
    public static final EnumValueConverter VISIBILITY_TYPE = new EnumValueConverter(CollectionUtils.first(Visibility.values()), EnumConverters.VISIBILITY_CHECK, (byte) 14);
    public static final EnumValueConverter SCALE_TYPE = new EnumValueConverter(CollectionUtils.first(FitMode.values()), (kotlin.jvm.functions.Function1) value -> value instanceof FitMode, (byte) 14);

    public static final ConstantResult ALPHA_DEFAULT = ContextUtils.constant(1.0d);
    public static final ConstantResult IS_ENABLED_DEFAULT = ContextUtils.constant(true);
    public static final ConstantResult VISIBILITY_DEFAULT = ContextUtils.constant(Visibility.VISIBLE);
    public static final ConstantResult AUTOSTART_DEFAULT = ContextUtils.constant(false);
    public static final ConstantResult MUTED_DEFAULT = ContextUtils.constant(false);
    public static final ConstantResult PRELOAD_REQUIRED_DEFAULT = ContextUtils.constant(false);
    public static final ConstantResult REPEATABLE_DEFAULT = ContextUtils.constant(false);
    public static final ConstantResult SCALE_DEFAULT = ContextUtils.constant(FitMode.FIT);
    public static final SizeData HEIGHT_DEFAULT = new WrapContentSizeData(new WrapContentSpec(null, null, null));
    public static final SizeData WIDTH_DEFAULT = new MatchParentSizeData(new MatchParentSpec(null));

    /** Alpha from 0 to 1; spans not below 0; trigger and source lists not empty. */
    public static final Interpolator2 ALPHA_VALIDATOR = new Interpolator2((byte) 0);
    public static final Interpolator2 COLUMN_SPAN_VALIDATOR = new Interpolator2((byte) 25);
    public static final Interpolator2 ROW_SPAN_VALIDATOR = new Interpolator2((byte) 25);
    public static final Interpolator2 TRANSITION_TRIGGERS_VALIDATOR = new Interpolator2((byte) 29);
    public static final Interpolator2 TRANSITIONS_VALIDATOR = TRANSITION_TRIGGERS_VALIDATOR;
    public static final Interpolator2 VIDEO_SOURCES_VALIDATOR = new Interpolator2((byte) 26);

    private ContainerDefaults() {
    }
}
