/*
 * Serializes JSON primitives under the JsonPrimitive serial name and works only with JSON decoders
 * and encoders, which the FieldMath require calls check before anything is read or written.
 * Decoding reads a whole element and accepts it only when it is a NullableJsonValue. Encoding
 * writes the LazySerializerHolder case through its singleton and every other primitive through
 * TextPrimitiveSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ul4 implements KSerializer {
	public static final ul4 INSTANCE;

	public static final PrimitiveDescriptor DESCRIPTOR;

	static {
		ul4 instance = new ul4();
		INSTANCE = instance;
		DESCRIPTOR = Utf8Utils2.buildDescriptor("kotlinx.serialization.json.JsonPrimitive", BuiltinKinds.PRIMITIVE, new SerialDescriptor2[0]);
	}

	@Override
	public Object deserialize(Decoder decoder) {
		JsonNode element = FieldMath.requireJsonDecoder(decoder).readElement();
		if (element instanceof NullableJsonValue) {
			NullableJsonValue primitive = (NullableJsonValue) element;
			return primitive;
		} else {
			// Any element that is not a NullableJsonValue is rejected here, with -1 as the
			// position and the element's text as the input.
			String message = "Unexpected JSON element, expected JsonPrimitive, had " + ReflectionHelper.forClass(element.getClass());
			throw AppUtils3.createUnexpectedTokenException(-1, element.toString(), message);
		}
	}

	@Override
	public SerialDescriptor2 getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		// A value that is neither a LazySerializerHolder nor a TextPrimitive fails at the
		// TextPrimitive cast below.
		NullableJsonValue primitive = (NullableJsonValue) value;
		// Its result is unused; the call only checks the encoder.
		FieldMath.requireJsonEncoder(encoder);
		if (primitive instanceof LazySerializerHolder) {
			encoder.f(mk4.a, LazySerializerHolder.INSTANCE);
		} else {
			encoder.f(TextPrimitiveSerializer.INSTANCE, (TextPrimitive) primitive);
		}
	}
}
