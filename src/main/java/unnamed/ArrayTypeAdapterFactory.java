/*
 * Builds an array adapter for array types and declines every other type by returning null. For an
 * array, it finds the element type, asks Gson for that type's adapter, and passes it, together
 * with the element's raw class, to ArrayValueAdapter.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class ArrayTypeAdapterFactory implements AdapterFactory {
   @Override
   public final TypeAdapterBase create(com.google.gson.Gson gson, TypeToken typeToken) {
      Type type = typeToken.getType();
      // Both generic array types such as List<String>[] and array classes such as String[] pass
      // this check.
      if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class)type).isArray())) {
         return null;
      } else {
         boolean arrayComponentType = type instanceof GenericArrayType;
         Type componentType;
         if (arrayComponentType) {
            // For List<String>[] the component type is List<String>, so its type arguments reach
            // the element adapter.
            componentType = ((GenericArrayType)type).getGenericComponentType();
         } else {
            componentType = ((Class)type).getComponentType();
         }

         com.google.gson.TypeAdapter componentTypeAdapter = gson.getAdapter(TypeToken.get(componentType));
         Class componentRawType = CoroutineLauncher.rawType(componentType);
         return new ArrayValueAdapter(gson, componentTypeAdapter, componentRawType);
      }
   }
}
