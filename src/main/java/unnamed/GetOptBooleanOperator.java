/*
 * Singleton typed function built with variant 6 whose getName reports the shared name
 * getOptBooleanFromDict.
 */
package unnamed;

public final class GetOptBooleanOperator extends TypedFunction {
   public static final GetOptBooleanOperator instance = new GetOptBooleanOperator((byte)6);
   public static final String name;

   static {
      name = "getOptBooleanFromDict";
   }

   public GetOptBooleanOperator(byte variant) {
      super(variant);
   }

   @Override
   public final String getName() {
      return name;
   }
}
