package unnamed;

/**
 * The scan camera's reusable buffer for a copied preview frame; the buffer grows to the largest
 * frame seen and is reused for the next.
 */
public final class FrameBuffer {
    public byte[] data = new byte[0];

    public synchronized byte[] copyOf(byte[] frame) {
        if (data.length < frame.length) {
            data = new byte[frame.length];
        }
        System.arraycopy(frame, 0, data, 0, frame.length);
        return data;
    }
}
