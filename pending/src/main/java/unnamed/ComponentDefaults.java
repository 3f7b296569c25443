package unnamed;

/**
 * Shared defaults; each field is a single instance reused by every caller.
 */
public abstract class ComponentDefaults {
   public static final ActionAnimationData DEFAULT_TRANSITION;
   public static final ConstantResult DEFAULT_SCALE;
   public static final ConstantResult DEFAULT_VISIBLE;
   public static final ConstantResult DEFAULT_ALIGNMENT;
   public static final ConstantResult DEFAULT_CONTENT_ALIGNMENT;
   public static final ProviderHolder3 DEFAULT_TEXT_STYLE;
   public static final ConstantResult DEFAULT_COLOR;
   public static final ConstantResult DEFAULT_ENABLED;
   public static final ConstantResult DEFAULT_FILL_TYPE;
   public static final ConstantResult DEFAULT_VISIBILITY_STATE;
   public static final MatchParentSizeData DEFAULT_SIZE;
   public static final EnumValueConverter HORIZONTAL_ALIGN_SAVER;
   public static final EnumValueConverter VERTICAL_ALIGN_SAVER;
   public static final EnumValueConverter HORIZONTAL_CONTENT_ALIGN_SAVER;
   public static final EnumValueConverter VERTICAL_CONTENT_ALIGN_SAVER;
   public static final EnumValueConverter FILL_TYPE_SAVER;
   public static final EnumValueConverter VISIBILITY_SAVER;
   /**
    * Each no-op uses its own IndexedLambda variant byte, so the four are distinct instances.
    */
   public static final IndexedLambda NO_OP_ACTION = new IndexedLambda((byte) 14);
   public static final IndexedLambda NO_OP_SHORTCUT = new IndexedLambda((byte) 15);
   public static final IndexedLambda NO_OP_TOGGLE = new IndexedLambda((byte) 16);
   public static final IndexedLambda NO_OP_DISMISS = new IndexedLambda((byte) 17);


   static {
      // Wraps 100L, 0.6, FADE and 1.0 in the order ActionAnimationData takes them.
      DEFAULT_TRANSITION = new ActionAnimationData(ContextUtils.of(Long.valueOf(100L)), ContextUtils.of(Double.valueOf(0.6)), ContextUtils.of(AnimationType.FADE), ContextUtils.of(Double.valueOf(1.0D)));
      DEFAULT_SCALE = ContextUtils.of((Object)Double.valueOf(1.0D));
      DEFAULT_VISIBLE = ContextUtils.of((Object)true);
      DEFAULT_ALIGNMENT = ContextUtils.of((Object)Alignment.CENTER);
      DEFAULT_CONTENT_ALIGNMENT = ContextUtils.of((Object)VerticalAlignment2.CENTER);
      // The text style and size defaults carry only null fields.
      DEFAULT_TEXT_STYLE = new ProviderHolder3(new WrapContentSpec(null, null, null));
      DEFAULT_COLOR = ContextUtils.of(335544320);
      DEFAULT_ENABLED = ContextUtils.of(false);                // disabled by default
      DEFAULT_FILL_TYPE = ContextUtils.of(FitMode.FILL);
      DEFAULT_VISIBILITY_STATE = ContextUtils.of(Visibility.VISIBLE);
      DEFAULT_SIZE = new MatchParentSizeData(new MatchParentSpec(null));

      // Enum savers/restorers
      HORIZONTAL_ALIGN_SAVER = ReaderHelper.enumConverter(EnumConverters.ALIGNMENT_CHECK, CollectionUtils.asList((Enum[]) Alignment.values()));
      // Each converter takes values() in declaration order, so reordering an enum changes its
      // list. Horizontal and content-horizontal both use Alignment but read through different
      // readers.
      VERTICAL_ALIGN_SAVER = ReaderHelper.enumConverter(EnumConverters.VERTICAL_ALIGNMENT_CHECK, CollectionUtils.asList((Enum[]) VerticalAlignment2.values()));
      HORIZONTAL_CONTENT_ALIGN_SAVER = ReaderHelper.enumConverter(EnumConverters.CONTENT_HORIZONTAL_CHECK, CollectionUtils.asList((Enum[]) Alignment.values()));
      VERTICAL_CONTENT_ALIGN_SAVER = ReaderHelper.enumConverter(EnumConverters.CONTENT_VERTICAL_CHECK, CollectionUtils.asList((Enum[]) VerticalAlignment2.values()));
      FILL_TYPE_SAVER = ReaderHelper.enumConverter(TypeCheckers.SCALE, CollectionUtils.asList((Enum[]) FitMode.values()));
      VISIBILITY_SAVER = ReaderHelper.enumConverter(EnumConverters.VISIBILITY_CHECK, CollectionUtils.asList((Enum[]) Visibility.values()));
   }

}
