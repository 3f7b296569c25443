/*
 * Creates instances by calling a static Method reflectively with the target class and
 * Object.class. Classes that HexTable.checkInstantiable rejects are not created.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends InstanceAllocator {
   public final Method constructor;

   public ReflectiveAllocator(Method constructor) {
      this.constructor = constructor;
   }

   @Override
   public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
      String reason = HexTable.checkInstantiable(type);
      Object instance = null;
      // checkInstantiable returns null for an acceptable class, and otherwise a reason string.
      if (reason == null) {
         Object[] args = new Object[]{type, Object.class};
         instance = this.constructor.invoke(null, args);
      } else {
         // The reason is reported and newInstance then returns null.
         Logger2.reportUnsupported("UnsafeAllocator is used for non-instantiable type: " + reason);
      }

      return instance;
   }
}
