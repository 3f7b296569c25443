/*
 * Writes DER-style tag-length-value records to a wrapped stream. writeTlv emits the tag byte, a
 * definite length, then the content. writeObject writes null as the two bytes 05 00. A Filter, or
 * the Filter that a DerConvertible converts to, is encoded onto this stream.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DerOutputStream extends FilterOutputStream
{
	@Override
	public final void write(final byte[] buf) throws IOException {
		this.out.write(buf, 0, buf.length);
	}
	
	public final void writeTlv(final int b, final byte[] b2) throws IOException {
		this.write(b);
		final int length = b2.length;
		// Lengths up to 127 take one byte. Longer ones take 0x80 ORed with the count of length
		// bytes, then the length big-endian. For 300, the count is 2, giving 0x82, 0x01, 0x2C.
		if (length > 127) {
			int n2;
			int n = n2 = 1;
			for (int i = length; (i >>>= 8) != 0; ++n2) {}
			this.write((byte)(n2 | 0x80));
			n = (n2 - 1) * 8;
			while (n >= 0) {
				this.write((byte)(length >> n));
				n -= 8;
			}
		}
		else {
			this.write((byte)length);
		}
		this.out.write(b2, 0, b2.length);
	}
	
	public void writeObject(Object object) {
		try {
			if (object == null) {
				this.write(5);
				this.write(0);
			}
			else if (object instanceof Filter) {
				((Filter)object).encode(this);
			}
			else if (object instanceof DerConvertible) {
				object = ((DerConvertible)object).toFilter();
				((Filter)object).encode(this);
			}
			else {
				// Any other object is rejected with an IOException. writeObject declares no
				// checked exceptions, so the catch below lets it escape unwrapped.
				ErrorThrowers.throwIoException("object not DEREncodable");
			}
		}
		catch (final Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	public final void write(final byte[] buf, final int off, final int len) throws IOException {
		this.out.write(buf, off, len);
	}
	
	public DerOutputStream(final OutputStream out) {
		super(out);
	}
	
	// Rethrows any exception unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T)thrown;
	}
}
