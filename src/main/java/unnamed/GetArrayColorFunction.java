/*
 * Singleton function named getArrayColor. It passes variant byte 1 to BaseFunction and adds only
 * its name.
 */
package unnamed;

public final class GetArrayColorFunction extends BaseFunction {
   public static final GetArrayColorFunction INSTANCE = new GetArrayColorFunction((byte) 1);
   public static final String NAME;

   static {
      NAME = "getArrayColor";
   }

   @Override
   public final String getName() {
      return NAME;
   }

   public GetArrayColorFunction(byte variant) {
      super(variant);
   }
}
