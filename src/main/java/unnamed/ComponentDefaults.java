/*
 * Holds shared defaults for component properties, plus converters between stored values and enum
 * constants. The static initializer builds everything once, when the class loads, so every reader
 * gets the same instances. Each converter receives a type check and the full constant list of its
 * enum.
 */
package unnamed;

public abstract class ComponentDefaults {
   /**
    * These fields are declared without initializers; the static block below assigns each one
    * exactly once.
    */
   public static final ActionAnimationData DEFAULT_TRANSITION;
   public static final ConstantResult DEFAULT_SCALE;
   public static final ConstantResult CAPTURE_FOCUS_ON_ACTION_DEFAULT;
   public static final ConstantResult CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT;
   public static final ConstantResult CONTENT_ALIGNMENT_VERTICAL_DEFAULT;
   public static final ProviderHolder3 DEFAULT_TEXT_STYLE;
   public static final ConstantResult PLACEHOLDER_COLOR_DEFAULT;
   public static final ConstantResult PRELOAD_REQUIRED_DEFAULT;
   public static final ConstantResult IMAGE_SCALE_DEFAULT;
   public static final ConstantResult VISIBILITY_DEFAULT;
   public static final MatchParentSizeData WIDTH_DEFAULT;
   public static final EnumValueConverter HORIZONTAL_ALIGN_SAVER;
   public static final EnumValueConverter VERTICAL_ALIGN_SAVER;
   public static final EnumValueConverter CONTENT_HORIZONTAL_ALIGN_SAVER;
   public static final EnumValueConverter CONTENT_VERTICAL_ALIGN_SAVER;
   public static final EnumValueConverter SCALE_SAVER;
   public static final EnumValueConverter VISIBILITY_SAVER;
   /**
    * The validators DivDataParser applies (IndexedLambda kinds): NO_OP_ACTION checks alpha, the
    * others column_span, row_span and transition_triggers.
    */
   public static final IndexedLambda NO_OP_ACTION = new IndexedLambda((byte) 14);
   /**
    * This instance and the three around it differ only in the byte code, 14 to 17, passed to
    * IndexedLambda.
    */
   public static final IndexedLambda COLUMN_SPAN_VALIDATOR = new IndexedLambda((byte) 15);
   public static final IndexedLambda ROW_SPAN_VALIDATOR = new IndexedLambda((byte) 16);
   public static final IndexedLambda TRANSITION_TRIGGERS_VALIDATOR = new IndexedLambda((byte) 17);


   static {
      // Four constants are passed in the constructor's argument order: 100 as a long, 0.6, the
      // FADE animation type and 1.0.
      DEFAULT_TRANSITION = new ActionAnimationData(ContextUtils.of(Long.valueOf(100L)), ContextUtils.of(Double.valueOf(0.6)), ContextUtils.of(AnimationType.FADE), ContextUtils.of(Double.valueOf(1.0D)));
      DEFAULT_SCALE = ContextUtils.of((Object)Double.valueOf(1.0D));
      CAPTURE_FOCUS_ON_ACTION_DEFAULT = ContextUtils.of((Object)true);
      CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT = ContextUtils.of((Object)Alignment.CENTER);
      CONTENT_ALIGNMENT_VERTICAL_DEFAULT = ContextUtils.of((Object)VerticalAlignment2.CENTER);
      // The text-style default carries no explicit values, since all three spec arguments are
      // null.
      DEFAULT_TEXT_STYLE = new ProviderHolder3(new WrapContentSpec(null, null, null));
      PLACEHOLDER_COLOR_DEFAULT = ContextUtils.of(335544320);
      PRELOAD_REQUIRED_DEFAULT = ContextUtils.of(false);                // disabled by default
      IMAGE_SCALE_DEFAULT = ContextUtils.of(FitMode.FILL);
      VISIBILITY_DEFAULT = ContextUtils.of(Visibility.VISIBLE);
      WIDTH_DEFAULT = new MatchParentSizeData(new MatchParentSpec(null));

      // Enum savers/restorers
      HORIZONTAL_ALIGN_SAVER = ReaderHelper.enumConverter(EnumConverters.ALIGNMENT_CHECK, CollectionUtils.asList((Enum[]) Alignment.values()));
      // The horizontal and content-horizontal savers are built from the same check and value list,
      // and so are the two vertical ones. Each pair therefore accepts the same values, though the
      // two are separate instances.
      VERTICAL_ALIGN_SAVER = ReaderHelper.enumConverter(EnumConverters.VERTICAL_ALIGNMENT_CHECK, CollectionUtils.asList((Enum[]) VerticalAlignment2.values()));
      CONTENT_HORIZONTAL_ALIGN_SAVER = ReaderHelper.enumConverter(EnumConverters.ALIGNMENT_CHECK, CollectionUtils.asList((Enum[]) Alignment.values()));
      CONTENT_VERTICAL_ALIGN_SAVER = ReaderHelper.enumConverter(EnumConverters.VERTICAL_ALIGNMENT_CHECK, CollectionUtils.asList((Enum[]) VerticalAlignment2.values()));
      // Unlike the other converters, the scale converter takes its check from TypeCheckers rather
      // than EnumConverters.
      SCALE_SAVER = ReaderHelper.enumConverter(TypeCheckers.SCALE, CollectionUtils.asList((Enum[]) FitMode.values()));
      VISIBILITY_SAVER = ReaderHelper.enumConverter(EnumConverters.VISIBILITY_CHECK, CollectionUtils.asList((Enum[]) Visibility.values()));
   }

}
