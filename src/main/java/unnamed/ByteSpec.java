/*
 * Holds a byte array and a position under a one-byte type tag. Type 0 reports start 8 and end 4;
 * every other type reports start 8 and end 3. Copies keep the position and clone the array rather
 * than sharing it.
 */
package unnamed;

public final class ByteSpec extends BaseSequence
{
	public final byte type;
	public byte[] data;
	
	public ByteSpec(final byte type) {
		this.type = type;
	}
	
	@Override
	public final BaseSequence duplicate() {
		// Type 0 duplicates as type 0, and any other type duplicates as type 1: a spec of type 5
		// copies as type 1. A null array stays null in the copy.
		switch (this.type) {
			default: {
				final byte[] data = null;
				switch (this.type) {
					default: {
						final ByteSpec byteSpec = new ByteSpec((byte)1);
						byteSpec.position = this.position;
						if (this.data != null) {
							byteSpec.data = this.data.clone();
						}
						return byteSpec;
					}
					case 0: {
						final ByteSpec byteSpec2 = new ByteSpec((byte)0);
						byteSpec2.position = this.position;
						byte[] clone = data;
						if (this.data != null) {
							clone = this.data.clone();
						}
						byteSpec2.data = clone;
						return byteSpec2;
					}
				}
			}
		}
	}
	
	@Override
	public final int getStart() {
		switch (this.type) {
			default: {
				return 8;
			}
			case 0: {
				return 8;
			}
		}
	}
	
	@Override
	public final int getEnd() {
		switch (this.type) {
			default: {
				return 3;
			}
			case 0: {
				return 4;
			}
		}
	}
	
	@Override
	public final Object clone() {
		// For every type, clone returns the same result as duplicate.
		switch (this.type) {
			default: {
				return this.duplicate();
			}
			case 0: {
				return this.duplicate();
			}
		}
	}
}
