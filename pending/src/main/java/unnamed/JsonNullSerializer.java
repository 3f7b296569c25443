/*
 * Reads and writes a JSON null literal for the shared LazySerializerHolder value. Writing always
 * emits null, and reading accepts only null. Each direction first passes its encoder or decoder
 * through a FieldMath check.
 */
package unnamed;

import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonNullSerializer implements KSerializer {
   public static final JsonNullSerializer INSTANCE;
   public static final SerialDescriptor2 DESCRIPTOR;

   static {
      INSTANCE = new JsonNullSerializer();
      // The empty element array gives the descriptor no child elements.
      SerialDescriptor[] elements = new SerialDescriptor[0];
      DESCRIPTOR = FieldsUtils.buildDescriptor("kotlinx.serialization.json.JsonNull", EnumKindMarker.NULL, elements);
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      FieldMath.requireJsonDecoder(decoder);
      // A true not-null mark means the next token is something other than null, so it is rejected.
      if (decoder.decodeNotNullMark()) {
         throw new JsonDecodingException("Expected 'null' literal");
      }

      // Any successful read yields this one shared instance.
      return LazySerializerHolder.INSTANCE;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      ((LazySerializerHolder) value).getClass();
      FieldMath.requireJsonEncoder(encoder);
      encoder.encodeNull();
   }
}
