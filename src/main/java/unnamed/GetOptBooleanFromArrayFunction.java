/*
 * Single shared function descriptor that reports the name getOptBooleanFromArray and passes kind 0
 * to FunctionKindBase; only the name is defined here.
 */
package unnamed;

public final class GetOptBooleanFromArrayFunction extends FunctionKindBase {

  public static final GetOptBooleanFromArrayFunction INSTANCE = new GetOptBooleanFromArrayFunction((byte) 0);

  public static final String NAME;

  static {
    NAME = "getOptBooleanFromArray";
  }

  @Override
  public final String getName() {
    return NAME;
  }

  public GetOptBooleanFromArrayFunction(byte kind) {
    super(kind);
  }
}
