package unnamed;

/**
 * The RAR unpacker copy's view of a record inside the PPM model's memory (junrar's Pointer,
 * under a second name): the memory array and the record's position. SizedState reads it.
 */
public abstract class BufferState {
    public Object buffer;
    public int pos;

    public BufferState(byte[] buffer) {
        this.buffer = buffer;
    }
}
