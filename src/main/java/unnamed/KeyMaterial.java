package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The ChaCha20 key as the cipher reads it: eight little-endian 32-bit words. */
public final class KeyMaterial {
    private KeyMaterial() {
    }

    public static int[] load(byte[] key) {
        int[] words = new int[key.length / 4];
        ByteBuffer.wrap(key).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(words);
        return words;
    }
}
