/*
 * A PrivilegedAction that loads LoadableService providers through a chosen class loader, suited to
 * AccessController.doPrivileged. ServiceLoader is lazy, so providers are found and instantiated
 * only while the result is iterated.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {
   public final ClassLoader classLoader;

   public ServiceLoaderAction(ClassLoader classLoader) {
      this.classLoader = classLoader;
   }

   @Override
   public final Object run() {
      return ServiceLoader.load(LoadableService.class, this.classLoader);
   }
}
