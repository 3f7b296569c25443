/*
 * Models a fixed 128-byte record. It holds a name of up to 31 UTF-16 units in bytes 0 to 63, that
 * name's byte length at 64, type and subtype bytes at 66 and 67, and int-sized fields from 68 up
 * to 120. One constructor builds an empty record with timeout, retry and delay at -1; the other
 * copies 128 bytes out of a larger array and decodes the name from the stored length.
 * setNameAndEncode writes through to the buffer as well as updating name and lengthField.
 */
package unnamed;

import java.util.Arrays;

public abstract class PackedConfigRecord {
  public final byte[] buffer = new byte[128];
  public final ShortField lengthField;
  public final ByteField typeField;
  public final ByteField subtypeField;
  public final IntField timeoutField;
  public final IntField retryField;
  public final IntField delayField;
  public BufferField extraField;
  public final IntField startField;
  public final IntField endField;
  public String name;

  public boolean isValid() {
    return true;
  }

  /**
   * Stores up to 31 UTF-16 units of the name, zero-pads to 32 units and records the byte length
   * including the terminator.
   */
  public final void setNameAndEncode(String str) {
    char[] chars = str.toCharArray();
    // Longer names are cut to 31 units, so the 32-unit name area always keeps at least one zero
    // unit after the text.
    int length = Math.min(chars.length, 31);
    this.name = new String(chars, 0, length);
    int i = 0;
    int bufferPosition = 0;
    byte[] buffer = this.buffer;
    for (; i < length; i++) {
      new ShortField(bufferPosition, (short) chars[i], buffer);
      bufferPosition += 2;
      bufferPosition = (short) bufferPosition;
    }
    for (; i < 32; i++) {
      new ShortField(bufferPosition, (short) 0, buffer);
      bufferPosition += 2;
      bufferPosition = (short) bufferPosition;
    }

    // The stored length counts the terminator: a 3-unit name gives (3 + 1) * 2 = 8 bytes, and the
    // empty name gives 2.
    length++;
    short encodedLength = (short) (length * 2);
    ShortField lengthField = this.lengthField;
    lengthField.value = encodedLength;
    int offset = lengthField.offset;
    // The length is written low byte first.
    buffer[offset] = (byte) (encodedLength & 0xff);
    buffer[offset + 1] = (byte) (encodedLength >>> 8 & 0xff);
  }

  public PackedConfigRecord() {
    Arrays.fill(this.buffer, (byte) 0);
    this.lengthField = new ShortField(64);
    this.typeField = new ByteField(66);
    this.subtypeField = new ByteField(67);
    this.timeoutField = new IntField(68, -1, this.buffer);
    this.retryField = new IntField(72, -1, this.buffer);
    this.delayField = new IntField(76, -1, this.buffer);
    this.extraField = new BufferField(this.buffer);
    new IntField(96, 0, this.buffer);
    new IntField(100, 0, this.buffer);
    new IntField(104, 0, this.buffer);
    new IntField(108, 0, this.buffer);
    new IntField(112, 0, this.buffer);
    this.startField = new IntField(116);
    this.endField = new IntField(120, 0, this.buffer);
    // Writing the empty name puts length 2 and 32 zero units into a fresh record.
    this.setNameAndEncode("");
    this.retryField.write(-1, this.buffer);
    this.timeoutField.write(-1, this.buffer);
  }

  public String getName() {
    return name;
  }

  public PackedConfigRecord(int recordSizeLimit, byte[] file, int filePointer) {
    // arraycopy throws IndexOutOfBoundsException if fewer than 128 bytes follow filePointer.
    System.arraycopy(file, filePointer, this.buffer, 0, 128);

    this.lengthField = new ShortField(64, this.buffer);
    this.typeField = new ByteField(66, this.buffer);
    this.subtypeField = new ByteField(67, this.buffer);
    this.timeoutField = new IntField(68, this.buffer);
    this.retryField = new IntField(72, this.buffer);
    this.delayField = new IntField(76, this.buffer);
    this.extraField = new BufferField(this.buffer);
    new IntField(96, 0, this.buffer);
    SigFormat.clearField(this.buffer, 100);
    SigFormat.clearField(this.buffer, 104);
    SigFormat.clearField(this.buffer, 108);
    SigFormat.clearField(this.buffer, 112);
    this.startField = new IntField(116, this.buffer);
    this.endField = new IntField(120, this.buffer);
    // The stored length is in bytes and includes the terminating unit.
    int charCount = this.lengthField.value / 2 - 1;
    // Stored lengths below 4 yield no characters, so lengths 0, 2 and 3 all decode to the empty
    // name.
    if (charCount < 1) {
      this.name = "";
    } else {
      char[] chars = new char[charCount];
      int pos = 0;

      for (int i = 0; i < charCount; i++) {
        chars[i] = (char) (new ShortField(pos, buffer)).value;
        pos += 2;
      }

      this.name = new String(chars, 0, charCount);
    }
  }

  public void writeValue(int value) {
    endField.write(value, buffer);
  }

  public boolean isWithinLimit() {
    return endField.value < 4096;
  }
}
