/*
 * A single shared provider that wraps one ProvidedComponent in a ProviderDelegate and returns the
 * delegate's held value on each get.
 */
package unnamed;

public final class ComponentSupplier implements ValueProvider {
   public static final ComponentSupplier INSTANCE = new ComponentSupplier();
   public final ProviderDelegate lazy;

   public ComponentSupplier() {
      ProvidedComponent component = new ProvidedComponent();
      lazy = new ProviderDelegate(component);
   }

   @Override
   public final Object get() {
      return (ProvidedComponent)lazy.value;
   }
}
