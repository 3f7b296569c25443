/*
 * Checks the stream's signature text, then reads one 32-bit word as four version bytes and a
 * second as property flags. The results are written into the given header in that order of reads.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** Reads the FileHeader stream: a 32-byte signature, the version (MM.nn.PP.rr) and the property bits. */
public final class FileHeaderParser {
    private FileHeaderParser() {
    }

    public static void read(FileHeaderInfo header, RecordStream stream) throws Exception {
        String signature = new String(stream.readBytes(32), StandardCharsets.US_ASCII);
        // Only the prefix is compared, so whatever follows the signature text within the 32 bytes
        // is ignored.
        if (!signature.startsWith("HWP Document File")) {
            throw new Exception("this is not hwp file.");
        }
        long version = stream.readUInt32();
        // The most significant byte is the major number, so 0x05000301 gives 5.0.3.1.
        // header.version must already exist, because it is filled in and not replaced.
        header.version.major = (short) (version >>> 24 & 0xFF);
        header.version.minor = (short) (version >>> 16 & 0xFF);
        header.version.patch = (short) (version >>> 8 & 0xFF);
        header.version.build = (short) (version & 0xFF);
        long properties = stream.readUInt32();
        header.compressed = Bits.isSet(0, properties);
        header.encrypted = Bits.isSet(1, properties);
        header.distribution = Bits.isSet(2, properties);
        header.drmProtected = Bits.isSet(4, properties);
        header.certificateEncrypted = Bits.isSet(8, properties);
    }
}
