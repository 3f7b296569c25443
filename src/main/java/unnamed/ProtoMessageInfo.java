/*
 * Keeps a message schema, a string-encoded flags value and an object table, and decodes the flags
 * from the leading characters of the string.
 */
package unnamed;

public final class ProtoMessageInfo {
  public final ProtoMessage schema;
  public final int flags;
  public final String flagsString;
  public final Object[] objects;

  public ProtoMessageInfo(ProtoMessage schema, String flagsString, Object[] objects) {
    this.schema = schema;

    this.flagsString = flagsString;
    this.objects = objects;

    // Compute flags.
    int index = 0;
    char next = flagsString.charAt(index++);
    // Characters from 0xD800 upward carry 13 bits each, low bits first, until a smaller character
    // ends the value. For example, 0xD801 then 0x0002 gives 1 | (2 << 13) = 0x4001.
    if (next < 0xD800) {
      flags = next;
    } else {
      int result = next & 0x1FFF;
      int shift = 13;
      while ((next = flagsString.charAt(index++)) >= 0xD800) {
        result |= (next & 0x1FFF) << shift;
        shift += 13;
      }
      result |= next << shift;
      flags = result;
    }
  }
}
