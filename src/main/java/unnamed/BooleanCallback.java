/*
 * Callback that receives a boolean value and returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public interface BooleanCallback {

	Unit onChanged(boolean value);
}
