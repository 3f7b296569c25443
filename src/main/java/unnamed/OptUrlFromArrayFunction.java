/*
 * Registers the array lookup under the name getOptUrlFromArray; the lookup itself and the handling
 * of variant 1 live in ArrayLookupFunction.
 */
package unnamed;

public final class OptUrlFromArrayFunction extends ArrayLookupFunction {
   public static final OptUrlFromArrayFunction INSTANCE = new OptUrlFromArrayFunction((byte) 1);
   public static final String functionName = "getOptUrlFromArray";

   @Override
   public String getName() {
      return functionName;
   }

   public OptUrlFromArrayFunction(byte variant) {
      super(variant);
   }
}
