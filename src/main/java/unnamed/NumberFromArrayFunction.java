package unnamed;

/**
 * A singleton BaseFunction of kind 5 that reports its name as getNumberFromArray.
 */
public final class NumberFromArrayFunction extends BaseFunction {
   public static final NumberFromArrayFunction INSTANCE = new NumberFromArrayFunction((byte) 5);
   public static final String FUNCTION_NAME = "getNumberFromArray";

   public NumberFromArrayFunction(byte kind) {
      super(kind);
   }

   @Override
   public final String getName() {
      return FUNCTION_NAME;
   }
}
