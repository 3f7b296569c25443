/*
 * Declares a callback that takes a Closeable, a primary throwable and a suppressed throwable.
 */
package unnamed;

import java.io.Closeable;

public interface CloseSuppressor {

	void suppress(Closeable closeable, Throwable primary, Throwable suppressed);
}
