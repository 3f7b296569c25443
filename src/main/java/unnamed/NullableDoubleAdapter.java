/*
 * Adapter that reads a JSON number as a Double and writes a Number as a double, with null passed
 * through in both directions.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NullableDoubleAdapter extends TypeAdapterBase {

	@Override
	public final Object read(JsonReader2 reader) {
		// When peek returns 9, the null token is consumed and null is returned.
		if (reader.peek() == 9) {
			reader.nextNull();
			return null;
		}
		return reader.nextDouble();
	}

	@Override
	public final void write(JsonWriter writer, Object value) throws IOException {
		Number number = (Number) value;
		if (number == null) {
			writer.nullValue();
		} else {
			writer.value(number.doubleValue());
		}
	}
}
