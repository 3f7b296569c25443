/*
 * SerialDescriptor for kotlinx.serialization's JsonArray. It reports the LIST kind and the
 * JsonArray serial name, and it delegates element descriptors and name lookup to an
 * ArrayListClassDesc built around the JsonElement descriptor. Annotations always come back empty,
 * and the descriptor reports itself as neither nullable nor inline. The static block creates one
 * shared INSTANCE.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.ArrayListClassDesc;

public final class JsonArrayDescriptor implements SerialDescriptor {
   public static final JsonArrayDescriptor INSTANCE;
   public static final String SERIAL_NAME;
   public final ArrayListClassDesc original;

   static {
      INSTANCE = new JsonArrayDescriptor();
      SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
   }

   public JsonArrayDescriptor() {
      JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
      this.original = new ArrayListClassDesc(Objects.requireNonNull(elementSerializer.getDescriptor()));
   }

   @Override
   public final List getAnnotations() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final List getElementAnnotations(final int index) {
      // The delegate's result is thrown away, so the call only matters if it throws for the given
      // index. A caller never receives anything but the empty list.
      this.original.getElementAnnotations(index);
      return EmptyList.INSTANCE;
   }

   @Override
   public final SerialDescriptor getElementDescriptor(final int index) {
      return this.original.getElementDescriptor(index);
   }

   @Override
   public final int getElementIndex(final String name) {
      name.getClass();
      return this.original.getElementIndex(name);
   }

   @Override
   public final String getElementName(final int index) {
      // An element name is just its index as text; for example, index 0 gives "0".
      return String.valueOf(index);
   }

   @Override
   public final int getElementsCount() {
      // A list descriptor has exactly one element, which describes the type of every item.
      return 1;
   }

   @Override
   public final SerialKind getKind() {
      return StructureKind.LIST.INSTANCE;
   }

   @Override
   public final String getSerialName() {
      return SERIAL_NAME;
   }

   @Override
   public final boolean isElementOptional(final int index) {
      this.original.isElementOptional(index);
      return false;
   }

   @Override
   public final boolean isInline() {
      return false;
   }

   @Override
   public final boolean isNullable() {
      return false;
   }
}
