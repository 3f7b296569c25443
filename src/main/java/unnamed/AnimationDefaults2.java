/*
 * Holds shared animation defaults, all built once in the static initializer. These are constant
 * results for a 200 duration, bottom alignment, ease-in-out interpolation and a zero duration. It
 * also holds enum converters for edge sides and ease types, and two Interpolator2 instances that
 * differ only in their byte argument.
 */
package unnamed;

public abstract class AnimationDefaults2 {
  public static final ConstantResult defaultAlignment;
  public static final ConstantResult defaultDuration;
  public static final ConstantResult defaultInterpolator;
  public static final EnumValueConverter alignmentDomain;
  public static final EnumValueConverter interpolatorDomain;
  public static final Interpolator2 firstConverter;
  public static final Interpolator2 secondConverter;
  public static final ConstantResult zeroDuration;

  static {
    defaultDuration = ContextUtils.constant(200L);
    defaultAlignment = ContextUtils.constant(EdgeSide.BOTTOM);
    defaultInterpolator = ContextUtils.constant(EaseType.EASE_IN_OUT);
    zeroDuration = ContextUtils.constant(0L);
    // Each enum converter gets the first constant of its enum and a check object, and both get the
    // same byte argument.
    alignmentDomain =
        new EnumValueConverter(
            CollectionUtils.first(EdgeSide.values()), EnumConverters.EDGE_SIDE_CHECK, (byte) 14);
    interpolatorDomain =
        new EnumValueConverter(
            CollectionUtils.first(EaseType.values()), EnumConverters.EASE_TYPE_CHECK, (byte) 14);
    firstConverter = new Interpolator2((byte) 2);
    secondConverter = new Interpolator2((byte) 3);
  }
}
