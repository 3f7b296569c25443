/*
 * Converts between InetAddress values and their string form in JSON, with JSON null mapping to a
 * null address in both directions.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressTypeAdapter extends TypeAdapterBase {

  @Override
  public final Object read(JsonReader2 reader) throws UnknownHostException {
    // Token 9 marks a JSON null.
    if (reader.peek() == 9) {
      reader.nextNull();
      return null;
    }
    String name = reader.nextString();
    // A literal IP is parsed directly, while a host name may trigger a DNS lookup, and an
    // unresolvable one throws UnknownHostException.
    return InetAddress.getByName(name);
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    InetAddress address = (InetAddress) value;
    writer.value(address == null ? null : address.getHostAddress());
  }
}
