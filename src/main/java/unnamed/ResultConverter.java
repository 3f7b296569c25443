/*
 * Declares one conversion from a dramerex.cb3 source that takes a Kotlin continuation and returns
 * an untyped result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultConverter {
    Object convert(dramerex.cb3 source, Continuation continuation);
}
