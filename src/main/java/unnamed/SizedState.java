package unnamed;

public final class SizedState extends BufferState
{
	public int hash;
	
	// Re-reads the value at the current position while a buffer is attached.
	public final int computeHash() {
		final byte[] buffer = (byte[])this.buffer;
		if (buffer != null) {
			hash = Utf8Utils2.readIntLE(pos, buffer);
		}
		return hash;
	}
	
	@Override
	public final String toString() {
		// Printing calls computeHash, so it refreshes hash from the buffer. The size shown is
		// always 4.
		return "State[\n  pos=" + pos + "\n  size=" + 4 + "\n  next=" + this.computeHash() + "\n]";
	}
	
	public SizedState(final byte[] array) {
		super(array);
	}
}
