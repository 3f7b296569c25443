/*
 * Creates instances by invoking a static factory Method with the requested class and a stored
 * constructor id, once HexTable.findNonInstantiableReason returns no reason. When a reason is
 * returned, it is logged and null comes back instead of an instance.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInstanceCreator extends InstanceAllocator {
   public final Method factoryMethod;
   public final int constructorId;

   public MethodInstanceCreator(int constructorId, Method factoryMethod) {
      this.factoryMethod = factoryMethod;
      this.constructorId = constructorId;
   }

   @Override
   public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
      String reason = HexTable.findNonInstantiableReason(type);
      if (reason == null) {
         Object[] args = new Object[]{type, this.constructorId};
         // The null receiver makes this a static call. Reflection exceptions from invoke pass to
         // the caller.
         return this.factoryMethod.invoke(null, args);
      } else {
         Logger2.logError("UnsafeAllocator is used for non-instantiable type: " + reason);
         return null;
      }
   }
}
