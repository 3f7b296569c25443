package unnamed;

public final class ColorBlueAccessor extends PropertyBase {

  /**
   * Single shared instance wrapping ColorBlueProperty.INSTANCE under the name getColorBlue.
   */
  public static final ColorBlueAccessor instance = new ColorBlueAccessor(ColorBlueProperty.INSTANCE);

  public static final String methodName = "getColorBlue";

  @Override
  public final String functionName() {
    return methodName;
  }

  public ColorBlueAccessor(PropertyBase prop) {
    super(prop);
  }
}
