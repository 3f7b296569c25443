/*
 * A function object that takes one Iterable and returns its iterator().
 */
package unnamed;

public final class IterableIteratorFunction extends ReflectiveCall implements Transform2 {
   /**
    * The shared instance records arity 1, the Iterable owner, the name "iterator" and its JVM
    * signature.
    */
   public static final IterableIteratorFunction INSTANCE = new IterableIteratorFunction(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

   @Override
   public final Object invoke(Object receiver) {
      Iterable iterable = (Iterable) receiver;
      return iterable.iterator();
   }

   public IterableIteratorFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
