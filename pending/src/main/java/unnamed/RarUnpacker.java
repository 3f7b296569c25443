/*
 * Reads an archive entry's packed data through a block decoder, following the entry across
 * volumes, and keeps the checksums used to verify it. initVolume positions the store at an entry's
 * data, builds a fresh BlockDecoder and resets the per-volume state. read then pulls bytes and
 * feeds encrypted data into a hash or CRC; when an encrypted entry's data in one volume is used
 * up, it checks that part's checksum, opens the next volume and carries on. writeAndUpdateCrc is
 * the output side: it writes unpacked bytes and folds them into checksum, which
 * computeHmacChecksum may turn into a keyed value. output, dataCrc and plainCrc must be assigned
 * before these methods run.
 */
package unnamed;

import com.github.junrar.exception.CorruptHeaderException;
import com.github.junrar.exception.CrcErrorException;
import com.github.junrar.exception.InitDeciphererFailedException;
import com.github.junrar.exception.MissingNextVolumeException;
import com.github.junrar.exception.WrongPasswordException;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class RarUnpacker {

    /**
     * Shared archive state: the store that is repositioned for each volume, the volume source, and
     * the format and version flags that choose the branches below.
     */
    public final ArchiveContext context;

    /**
     * Header of the entry whose data the decoder is reading; read replaces it when it moves into
     * the next volume.
     */
    public ArchiveFileHeader currentHeader;
    public OutputStream output;
    /**
     * Packed bytes still unread in the current volume; read caps each decode at this and crosses a
     * volume boundary only when it reaches zero.
     */
    public long remaining;
    /**
     * Running checksum of the unpacked output from writeAndUpdateCrc: a sign-extended 16-bit sum
     * for old versions, otherwise the bitwise complement of the CRC32 stored as an int.
     */
    public long checksum;
    public CRC32 dataCrc;
    /**
     * Non-null only for encryption method 1; while set, it takes the written bytes instead of
     * dataCrc, and checksum stops changing.
     */
    public CheckedStream macHasher;
    public BlockDecoder decoder;

    // CRC of the data read so far, compared with the header CRC when a volume ends.
    public CRC32 plainCrc;
    /**
     * Complement of plainCrc as an int, or -1 before any data of the volume has been hashed; read
     * compares it with ~crc from the header.
     */
    public long expectedCrc;
    /**
     * Hash of the raw data, created only for encrypted method-1 entries without a password; its
     * digest is checked against the header's expected hash.
     */
    public CheckedStream hashChecker;
    /**
     * HMAC key for computeHmacChecksum; initVolume clears it, and while it is null the plain
     * checksum is returned.
     */
    public byte[] key;

    public RarUnpacker(ArchiveContext context) {
        this.context = context;
    }

    /**
     * With no key, returns checksum unchanged; otherwise returns a keyed value derived from it, or
     * 0 if HMAC-SHA256 cannot be set up (the error is logged).
     */
    public final long computeHmacChecksum() {
        byte[] key = this.key;
        long checksum = this.checksum;
        if (key != null) {
            // Undoes the complement that writeAndUpdateCrc applied, then lays the value out as
            // four little-endian bytes for the MAC.
            int crc = ~(int) checksum;
            byte[] outData = new byte[4];
            outData[0] = (byte) crc;
            outData[1] = (byte) (crc >>> 8);
            outData[2] = (byte) (crc >>> 16);
            outData[3] = (byte) (crc >>> 24);
            byte[] outDigest;
            int v = 0;
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(key, "HmacSHA256"));
                outDigest = mac.doFinal(outData);
            } catch (GeneralSecurityException e) {
                Logger2.logError("HmacSHA256 unavailable", e);
                return 0L;
            }
            // Folds the 32 digest bytes into one int by XOR, byte i landing at bit (i & 3) * 8, so
            // bytes 0, 4, 8 and so on share the lowest byte; the result is complemented again and
            // sign-extended to long.
            for (int i = 0; i < 32; i++) {
                v ^= (outDigest[i] & 0xff) << (i & 3) * 8;
            }
            return ~v;
        }
        return checksum;
    }

    /**
     * Prepares reading of one entry's data in the current volume. Checksums are reset here and the
     * hashers are rebuilt from the header, so calling this for each new entry keeps one entry's
     * sums out of the next. Any failure, checked or not, leaves unwrapped through sneakyThrow.
     */
    public final void initVolume(ArchiveFileHeader header) {
        try {
            int method = header.encryptionMethod;
            ArchiveContext context = this.context;
            boolean rar5 = context.isRar5();
            long dataPosition = header.dataPosition;
            // Data starts at dataPosition; when that is zero or negative, it starts right after
            // the header, at baseOffset + headerLength.
            long dataStart = dataPosition <= 0L ? header.baseOffset + header.headerLength(rar5) : dataPosition;
            this.remaining = header.dataSize;
            context.store.setPosition(dataStart);
            this.decoder = new BlockDecoder(context.store);
            this.currentHeader = header;
            expectedCrc = -1L;
            dataCrc.reset();
            plainCrc.reset();
            macHasher = method == 1 ? new CheckedStream() : null;
            hashChecker = header.isEncrypted() && method == 1 && header.getPassword() == null
                    ? new CheckedStream() : null;
            key = null;

            if (rar5 && header.isEncrypted() && header.getPassword() == null) {
                throwMissingPassword(header);
                // throwMissingPassword always throws, so this line is never reached; it only shows
                // the compiler that the branch ends.
                throw null;
            }
            // When flag bit 0x04 is set, a cipher is set up for the decoder; headers without it
            // leave the decoder without one.
            if ((header.flags & 0x04) != 0) {
                try {
                    byte unpackVersion = header.unpackVersion;
                    int version;
                    if (!context.isOldVersion()) {
                        // Maps unpackVersion to a level: 13 gives 1, 15 gives 2, 20 and 26 give 3,
                        // and anything else, such as 29, gives 4; old archive versions always give
                        // 1.
                        switch (unpackVersion & 0xff) {
                            case 13: version = 1; break;
                            case 15: version = 2; break;
                            case 20:
                            case 26: version = 3; break;
                            default: version = 4; break;
                        }
                    } else {
                        version = 1;
                    }
                    // Only the newest format gets a cipher without a password.
                    if (version == 4) {
                        byte[] salt = header.salt;
                        Cipher inCipher = context.cipherFactory.create(null, salt);
                        BlockDecoder blockDecoder = this.decoder;
                        blockDecoder.cipher = inCipher;
                        blockDecoder.encrypted = true;
                        return;
                    }
                    // Levels 1 to 3 fail with InvalidKeyException, which the catch below wraps in
                    // InitDeciphererFailedException.
                    if (version != 4) {
                        throw new InvalidKeyException("password should be specified");
                    }
                    throw new IllegalArgumentException("RAR30 is not a legacy cipher; use Rijndael");
                } catch (Exception e) {
                    throw new InitDeciphererFailedException(e);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Always throws; its callers follow it with throw null so the compiler sees the branch end.
     */
    public final void throwMissingPassword(ArchiveFileHeader header) throws WrongPasswordException {
        throw new WrongPasswordException(
                "Missing password for encrypted RAR5 file " + header.getName());
    }

    /**
     * Fills dest from offset with up to count bytes and returns how many it got, or -1 when the
     * source has no further entry header. Each pass decodes min(count, remaining) bytes; for
     * example, count 100 with 40 left decodes 40. A negative decode result is reported through
     * StreamErrors and becomes a return value of 0.
     */
    public final int read(int offset, int count, byte[] dest) {
        try {
            ArchiveContext context = this.context;
            VolumeSource volSource = context.volumeSource;
            int len = 0;
            int got = 0;
            while (count > 0) {
                long remaining = this.remaining;
                int toRead = count > remaining ? (int) remaining : count;
                BlockDecoder decoder = this.decoder;
                // At offset 0 the decoder writes into dest directly. Otherwise it decodes into its
                // own scratch buffer, grown to toRead and zeroed first, and toRead bytes are
                // copied to dest at offset, so any bytes past what was decoded arrive as zeros.
                if (offset == 0) {
                    got = decoder.decode(toRead, dest);
                } else {
                    byte[] buffer = (byte[]) decoder.buffer;
                    if (buffer == null || buffer.length < toRead) {
                        buffer = new byte[toRead];
                        decoder.buffer = buffer;
                    }
                    Arrays.fill(buffer, 0, toRead, (byte) 0);
                    got = decoder.decode(toRead, (byte[]) decoder.buffer);
                    System.arraycopy((byte[]) decoder.buffer, 0, dest, offset, toRead);
                }
                if (got < 0) {
                    StreamErrors.onNegativeRead();
                    return 0;
                }
                // Only encrypted entries are hashed here: into hashChecker when it exists,
                // otherwise into plainCrc, whose complement is stored in expectedCrc after every
                // chunk.
                if (this.currentHeader.isEncrypted()) {
                    CheckedStream hashChecker = this.hashChecker;
                    if (hashChecker != null) {
                        hashChecker.update(dest, offset, got);
                    } else {
                        this.plainCrc.update(dest, offset, got);
                        expectedCrc = (int) ~this.plainCrc.getValue();
                    }
                }
                len += got;
                count -= got;
                offset += got;
                // The loop stops after one chunk unless this volume's data is used up and the
                // entry is encrypted; only then does it move to the next volume and keep filling
                // dest.
                if ((this.remaining -= (long) got) != 0L || !this.currentHeader.isEncrypted()) {
                    break;
                }
                // A split entry continues in the next volume: the finished part is checked first,
                // and the next volume's first header must then be its continuation.
                if (this.currentHeader.isSplitAfter()) {
                    ArchiveFileHeader old = this.currentHeader;
                    crcCheck: {
                        // Checks run only when there is no password. Method 1 requires
                        // hashChecker's digest to equal expectedHash, and a missing hasher counts
                        // as a mismatch; other methods compare expectedCrc with ~crc when the
                        // header has a CRC.
                        if (old.getPassword() == null) {
                            if (old.encryptionMethod == 1) {
                                CheckedStream hashChecker = this.hashChecker;
                                if (hashChecker != null) {
                                    byte[] digest = hashChecker.digest();
                                    byte[] expectedHash = old.expectedHash;
                                    if (Arrays.equals(digest, expectedHash == null ? null : expectedHash.clone())) {
                                        break crcCheck;
                                    }
                                }
                                throw new CrcErrorException();
                            }
                            if (old.hasCrc && expectedCrc != ~old.crc) {
                                throw new CrcErrorException();
                            }
                        }
                    }
                    VolumeHandle vol = volSource.nextBlock(context, context.currentIndex);
                    try {
                        context.advance(vol);
                    } catch (IOException e) {
                        throw new MissingNextVolumeException(e);
                    }
                    ArchiveFileHeader nextHeader = context.nextHeader();
                    // The next header must exist and have flag bit 0x01 set; otherwise
                    // CorruptHeaderException is raised, naming the old entry.
                    if (nextHeader == null || (nextHeader.flags & 0x01) == 0) {
                        throw new CorruptHeaderException(
                                "Next volume lacks the split continuation header of '"
                                        + old.getName() + "'");
                    }
                    ArchiveStore store = context.store;
                    boolean rar5 = context.isRar5();
                    long next = nextHeader.dataPosition;
                    if (next <= 0L) {
                        next = nextHeader.baseOffset + nextHeader.headerLength(rar5);
                    }
                    store.setPosition(next);
                    // Only the per-volume state is reset here; dataCrc, macHasher and checksum are
                    // left alone, so the output checksums keep running across the split.
                    this.decoder = new BlockDecoder(context.store);
                    this.currentHeader = nextHeader;
                    this.remaining = nextHeader.dataSize;
                    expectedCrc = -1L;
                    this.plainCrc.reset();
                    this.hashChecker = nextHeader.isEncrypted()
                            && nextHeader.encryptionMethod == 1
                            && nextHeader.getPassword() == null ? new CheckedStream() : null;
                    if (rar5 && nextHeader.isEncrypted() && nextHeader.getPassword() == null) {
                        throwMissingPassword(nextHeader);
                        throw null;
                    }
                    continue;
                }
                // Not split: the entry's CRC is checked for unpackVersion 20 and up unless it is
                // -1, the next volume is opened, and reading restarts with its first header
                // through initVolume; if there is no header, read returns -1.
                VolumeHandle vol = volSource.nextBlock(context, context.currentIndex);
                ArchiveFileHeader current = this.currentHeader;
                if (current.unpackVersion >= 20) {
                    int crc = current.crc;
                    if (crc != -1 && expectedCrc != ~crc) {
                        throw new CrcErrorException();
                    }
                }
                try {
                    context.advance(vol);
                } catch (IOException e) {
                    throw new MissingNextVolumeException(e);
                }
                ArchiveFileHeader nextHeader = context.nextHeader();
                if (nextHeader == null) {
                    return -1;
                }
                initVolume(nextHeader);
            }
            if (got != -1) {
                return len;
            }
            return got;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes length bytes from buffer at offset to output, then folds the same bytes into one
     * running checksum, chosen in this order: the old-version sum, macHasher, or CRC32.
     */
    public final void writeAndUpdateCrc(int offset, int length, byte[] buffer) throws IOException {
        output.write(buffer, offset, length);
        if (context.isOldVersion()) {
            // Rotating 16-bit checksum of old archive versions.
            int sum = (short) (int) checksum & 0xFFFF;
            // The byte count is clamped to what is left in buffer after offset.
            int len = Math.min(buffer.length - offset, length);
            for (int i = 0; i < len; i++) {
                // Each byte is added mod 65536 and the sum is rotated left one bit; for example,
                // sum 0x8000 plus byte 0x01 gives 0x8001, which rotates to 0x0003.
                int c = sum + (buffer[offset + i] & 0xFF) & 0xFFFF;
                sum = (c >>> 15 | c << 1) & 0xFFFF;
            }
            // Stored as a sign-extended short, so sums of 0x8000 and above become negative.
            checksum = (short) sum;
            return;
        }
        CheckedStream macHasher = this.macHasher;
        if (macHasher != null) {
            macHasher.update(buffer, offset, length);
            return;
        }
        dataCrc.update(buffer, offset, length);
        // Kept as the int complement of the CRC, the form that read compares against ~crc and that
        // computeHmacChecksum reverses.
        checksum = (int) ~dataCrc.getValue();
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is rethrown as it is
     * without being declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(e), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
