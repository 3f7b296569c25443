/*
 * Its serializer method always returns the shared JsonPrimitiveSerializer instance from
 * kotlinx.serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class SerializerHolder {

  public final KSerializer serializer() {
    KSerializer serializer = JsonPrimitiveSerializer.INSTANCE;
    return serializer;
  }
}
