/*
 * Holds shared default values, enum converters and property specs for layout properties, all
 * created once in the static initializer when the class is first used. Defaults are either fixed
 * results built with ContextUtils.of or spec holders whose fields are all null. Each converter
 * pairs a property key with every constant of one enum, and the specs differ only by their byte
 * code. The class is abstract and has no instance members, so it is reached only through these
 * static fields.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public abstract class LayoutPropertyDefaults {
  public static final ConstantResult defaultFlex;
  public static final ConstantResult defaultAlignment;
  public static final ConstantResult defaultOffset;
  public static final ProviderHolder3 defaultPadding;
  public static final ConstantResult defaultSpacing;
  public static final ConstantResult defaultDirection;
  public static final ConstantResult defaultEnabled;
  public static final ConstantResult defaultMode;
  public static final ConstantResult defaultOverflow;
  public static final ConstantResult defaultVisibility;
  public static final MatchParentSizeData defaultBorder;
  public static final EnumValueConverter typeOptions;
  public static final EnumValueConverter modeOptions;
  public static final EnumValueConverter alignmentOptions;
  public static final EnumValueConverter directionOptions;
  public static final EnumValueConverter styleOptions;
  public static final EnumValueConverter overflowOptions;
  public static final EnumValueConverter visibilityOptions;
  public static final PropertySpec flexGrowSpec;
  public static final PropertySpec flexShrinkSpec;
  public static final PropertySpec flexBasisSpec;
  public static final PropertySpec marginSpec;
  public static final PropertySpec paddingSpec;
  public static final PropertySpec widthSpec;
  public static final PropertySpec heightSpec;
  public static final PropertySpec minSizeSpec;
  static {
    // Numeric defaults come in different boxed types: flex is the double 1.0, while offset 0 and
    // spacing 8 are longs, so readers must expect those types.
    defaultFlex = ContextUtils.of(1.0d);
    defaultAlignment = ContextUtils.of(Alignment.START);
    defaultOffset = ContextUtils.of(0L);
    // The padding and border defaults wrap specs with every field null rather than fixed numbers.
    defaultPadding = new ProviderHolder3(new WrapContentSpec(null, null, null));
    defaultSpacing = ContextUtils.of(8L);
    defaultDirection = ContextUtils.of(Orientation.HORIZONTAL);
    defaultEnabled = ContextUtils.of(Boolean.FALSE);
    defaultMode = ContextUtils.of(PageMode.DEFAULT);
    defaultOverflow = ContextUtils.of(Decoration.NONE);
    defaultVisibility = ContextUtils.of(Visibility.VISIBLE);
    defaultBorder = new MatchParentSizeData(new MatchParentSpec(null));
    // typeOptions and alignmentOptions accept the same Alignment constants under different keys.
    // styleOptions takes PageMode, the enum of defaultMode, while modeOptions takes
    // VerticalAlignment2.
    typeOptions = ReaderHelper.createEnumConverter(PropertyKeys.TYPE, ArraysKt.toList(Alignment.values()));
    modeOptions = ReaderHelper.createEnumConverter(PropertyKeys.MODE, ArraysKt.toList(VerticalAlignment2.values()));
    alignmentOptions = ReaderHelper.createEnumConverter(PropertyKeys.ALIGNMENT, ArraysKt.toList(Alignment.values()));
    directionOptions = ReaderHelper.createEnumConverter(PropertyKeys.DIRECTION, ArraysKt.toList(Orientation.values()));
    styleOptions = ReaderHelper.createEnumConverter(PropertyKeys.STYLE, ArraysKt.toList(PageMode.values()));
    overflowOptions = ReaderHelper.createEnumConverter(PropertyKeys.OVERFLOW, ArraysKt.toList(Decoration.values()));
    visibilityOptions = ReaderHelper.createEnumConverter(PropertyKeys.VISIBILITY, ArraysKt.toList(Visibility.values()));
    // The specs take consecutive byte codes 6 through 13 in declaration order.
    flexGrowSpec = new PropertySpec((byte) 6);
    flexShrinkSpec = new PropertySpec((byte) 7);
    flexBasisSpec = new PropertySpec((byte) 8);
    marginSpec = new PropertySpec((byte) 9);
    paddingSpec = new PropertySpec((byte) 10);
    widthSpec = new PropertySpec((byte) 11);
    heightSpec = new PropertySpec((byte) 12);
    minSizeSpec = new PropertySpec((byte) 13);
  }
}
