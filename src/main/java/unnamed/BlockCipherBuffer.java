/*
 * Completes a buffered 16-byte block cipher operation with PKCS#7 padding. Encryption pads the
 * buffered bytes to a full block and encrypts it, flushing a pending full block first. Decryption
 * decrypts the one buffered block in place, checks its padding and copies out the data before the
 * padding. Successful returns and the length and padding errors call reset, so the next message
 * starts from an empty buffer.
 */
package unnamed;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;

public final class BlockCipherBuffer {
    public byte[] buffer;
    public int bufferOffset;
    public BlockCipher cipher;
    public boolean encrypting;

    /**
     * Writes from out[0] and returns the byte count: 16, or 32 when a full block was already
     * pending.
     */
    public final int doFinal(byte[] out) throws InvalidCipherTextException {
        BlockCipher cipher = this.cipher;
        boolean encrypt = this.encrypting;
        int i = this.bufferOffset;
        if (encrypt) {
            int outOffset = 0;
            // A full pending block plus a whole block of padding needs 32 bytes of output.
            if (i == 16) {
                if (32 > out.length) {
                    reset();
                    throw new DataLengthException("output buffer too short");
                }
                cipher.processBlock(this.buffer, 0, out, 0);
                this.bufferOffset = 0;
                i = 0;
                outOffset = 16;
            }
            // PKCS#7 padding: fill the rest of the block with the pad length
            byte[] buf = this.buffer;
            // With 5 bytes buffered the pad value is 16 - 5 = 11, written to indexes 5 through 15.
            byte padValue = (byte) (buf.length - i);
            while (i < buf.length) {
                buf[i] = padValue;
                i++;
            }
            this.cipher.processBlock(this.buffer, 0, out, outOffset);
            reset();
            return 16 + outOffset;
        } else if (i != 16) {
            reset();
            throw new DataLengthException("last block incomplete in decryption");
        } else {
            byte[] block = this.buffer;
            cipher.processBlock(block, 0, block, 0);
            this.bufferOffset = 0;
            try {
                byte[] buf = this.buffer;
                // The last byte must lie between 1 and the block length, and each of that many
                // final bytes must equal it; a last byte of 4 with four trailing 4s gives 12 data
                // bytes.
                int padCount = buf[buf.length - 1] & 255;
                if (padCount >= 1 && padCount <= buf.length) {
                    int j = 1;
                    while (j <= padCount) {
                        if (buf[buf.length - j] != padCount) {
                            throw new InvalidCipherTextException("pad block corrupted");
                        }
                        j++;
                    }
                    int length = 16 - padCount;
                    System.arraycopy(buf, 0, out, 0, length);
                    return length;
                }
                throw new InvalidCipherTextException("pad block corrupted");
            } finally {
                reset();
            }
        }
    }

    public final void reset() {
        int i = 0;
        while (true) {
            byte[] buf = this.buffer;
            if (i < buf.length) {
                buf[i] = 0;
                i++;
            } else {
                this.bufferOffset = 0;
                this.cipher.reset();
                return;
            }
        }
    }
}
