package unnamed;

import kotlin.Lazy;

/**
 * The type the app's fields declare for values built on first use; {@link LazyValue} (what
 * {@link LazyFactory#lazy} hands out) is the implementation.
 */
public interface LazyHolder extends Lazy {
}
