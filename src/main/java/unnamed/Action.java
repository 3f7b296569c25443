/*
 * Single-method action whose run returns Kotlin Unit.
 */
package unnamed;

import kotlin.Unit;

public interface Action {

    Unit run();
}
