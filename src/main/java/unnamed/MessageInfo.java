/*
 * Keeps a message's default instance, info string and object array, and decodes an int of flags
 * packed into the start of the info string; getSyntax reads two of those bits.
 */
package unnamed;

public final class MessageInfo {
    public final com.google.crypto.tink.shaded.protobuf.AbstractMessageLite defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(com.google.crypto.tink.shaded.protobuf.AbstractMessageLite aVar, String str, Object[] objArr) {
        this.defaultInstance = aVar;
        this.info = str;
        this.objects = objArr;
        // The flags are stored in the leading chars of the info string, 13 bits per char at or above 0xD800.
        char charAt = str.charAt(0);
        // A first char below 0xD800 is the whole flag value, so char 0x0041 gives flags 65.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Otherwise each char at or above 0xD800 adds its low 13 bits at the next 13-bit offset,
        // and the first char below 0xD800 supplies the top bits. Example: 0xD801 then 0x0002 gives
        // 1 | (2 << 13) = 16385.
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = str.charAt(i3);
            if (charAt2 >= 55296) {
                i |= (charAt2 & 8191) << i2;
                i2 += 13;
                i3 = i4;
            } else {
                this.flags = i | (charAt2 << i2);
                return;
            }
        }
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit 0 set gives 1; otherwise bit 2 set gives 3; otherwise the result is 2. Flags 16385
        // have bit 0 set, so they yield 1.
        return (i & 1) != 0 ? 1 : (i & 4) == 4 ? 3 : 2;
    }
}
