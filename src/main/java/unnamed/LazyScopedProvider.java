/*
 * Wraps a ValueSupplier so that its value is computed on the first get2 and then returned from the
 * cache. INSTANCE does not wrap a supplier that is already a LazyScopedProvider, and it starts the
 * cache at the UNINITIALIZED sentinel. get2 locks on the provider only while the value is missing,
 * and drops the delegate once a value is stored.
 */
package unnamed;

public final class LazyScopedProvider implements ValueSupplier {
   /**
    * A private sentinel object, so a supplier may return null and that null is still cached.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile ValueSupplier delegate;
   public volatile Object instance;

   public static LazyScopedProvider INSTANCE(ValueSupplier source) {
      if (source instanceof LazyScopedProvider) {
         return (LazyScopedProvider) source;
      } else {
         LazyScopedProvider provider = new LazyScopedProvider();
         provider.instance = UNINITIALIZED;
         provider.delegate = source;
         return provider;
      }
   }

   @Override
   public Object get2() {
      Object value = this.instance;
      Object uninitialized = UNINITIALIZED;
      // double-checked locking: the delegate is asked at most once
      if (value == uninitialized) {
         Object created;
         synchronized(this) {
            // Re-read under the lock because another thread may have stored the value after the
            // unlocked read.
            Object current = this.instance;
            if (current != uninitialized) {
               return current;
            }
            created = this.delegate.get2();
            Object stored = this.instance;
            // If the delegate re-entered get2 on this thread, the reentrant lock let that nested
            // call store a value first; an equal value is accepted, a different one is an error.
            if (stored != uninitialized && stored != created) {
               throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                     + stored + " & " + created + ". This is likely due to a circular dependency.");
            }
            this.instance = created;
            // instance is set before the delegate is cleared, so later calls take the fast path
            // and never touch the null delegate.
            this.delegate = null;
         }
         return created;
      }

      return value;
   }
}
