/*
 * A singleton action built over ColorBlueProperty.INSTANCE whose getName always returns the
 * constant getColorBlue.
 */
package unnamed;

public final class ColorBlueAccessor extends ActionBase {

  public static final ColorBlueAccessor instance = new ColorBlueAccessor(ColorBlueProperty.INSTANCE);

  public static final String methodName = "getColorBlue";

  @Override
  public final String getName() {
    return methodName;
  }

  public ColorBlueAccessor(ActionBase prop) {
    super(prop);
  }
}
