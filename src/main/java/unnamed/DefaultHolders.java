/*
 * Builds two static DefaultValueHolder instances when the class loads. Each wraps its own
 * ConstantResult of 12L, so the two holders share the value but not the result object.
 */
package unnamed;

public abstract class DefaultHolders {
   public static final DefaultValueHolder primaryHolder;
   public static final DefaultValueHolder secondaryHolder;

   static {
      Object companion = DefaultValueHolder.companion;
      Long defaultValue = 12L;
      ConstantResult firstResult = new ConstantResult(defaultValue);
      primaryHolder = new DefaultValueHolder(firstResult);
      ConstantResult secondResult = new ConstantResult(defaultValue);
      secondaryHolder = new DefaultValueHolder(secondResult);
   }
}
