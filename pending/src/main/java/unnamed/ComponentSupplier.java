package unnamed;

/**
 * Single shared supplier that returns the value field of a lazy wrapped around one
 * ProvidedComponent.
 */
public final class ComponentSupplier implements ValueSupplier {
   public static final ComponentSupplier INSTANCE = new ComponentSupplier();
   public final LazyValue lazy;

   public ComponentSupplier() {
      ProvidedComponent component = new ProvidedComponent();
      lazy = new LazyValue(component);
   }

   @Override
   public final Object get() {
      return (ProvidedComponent)lazy.value;
   }
}
