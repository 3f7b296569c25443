/*
 * Singleton typed function built with variant 14 whose getName reports the shared name
 * getDictString.
 */
package unnamed;

public final class GetDictStringOperator extends TypedFunction {
   public static final GetDictStringOperator instance = new GetDictStringOperator((byte)14);
   public static final String name;

   static {
      name = "getDictString";
   }

   public GetDictStringOperator(byte variant) {
      super(variant);
   }

   @Override
   public final String getName() {
      return name;
   }
}
