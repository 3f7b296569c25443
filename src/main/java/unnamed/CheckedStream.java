package unnamed;

import org.bouncycastle.crypto.digests.Blake2spDigest;

/**
 * The checksum of an archived file's data when its header asks for a hash instead of a CRC
 * (RarUnpacker): RAR 5 files carry a 32-byte BLAKE2sp hash. Bytes go in with update; digest ends
 * the hash.
 */
public final class CheckedStream {
    private final Blake2spDigest digest = new Blake2spDigest(null);

    public void update(byte[] data, int offset, int length) {
        digest.update(data, offset, length);
    }

    public byte[] digest() {
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return out;
    }
}
