package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultProvider3 {
    /**
     * The result is an untyped Object, so callers must cast what provide returns.
     */
    Object provide(boolean productPin, Continuation continuation);
}
