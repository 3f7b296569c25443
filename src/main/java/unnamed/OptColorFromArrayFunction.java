/*
 * Named scalar function whose shared instance uses kind 1; getName returns getOptColorFromArray,
 * and the rest comes from ScalarFunction.
 */
package unnamed;

public final class OptColorFromArrayFunction extends ScalarFunction {
  public static final OptColorFromArrayFunction INSTANCE = new OptColorFromArrayFunction((byte) 1);
  public static final String functionName = "getOptColorFromArray";

  public OptColorFromArrayFunction(byte kind) {
    super(kind);
  }

  @Override
  public final String getName() {
    return functionName;
  }

}
