/*
 * Holds the NONE constant; its static block allocates a deque and an empty weak reference and
 * keeps neither.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public abstract class CacheConstants {
	public static final int NONE = 0;

	static {
		new ArrayDeque(50);

		new WeakReference(null);
	}
}
