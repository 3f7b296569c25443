/*
 * Declares a single load operation that takes a Context, a dramerex.q8 value and a Kotlin
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;

public interface AdLoader {
    Object load(Context context, dramerex.q8 options, Continuation continuation);
}
