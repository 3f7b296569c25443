/*
 * Holds the Kotlin default coroutine dispatcher, captured once when the class loads, and hands out
 * the shared CoroutineDispatchers instance.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DefaultsHolder {

    public static final CoroutineDispatcher defaultConfig = Dispatchers.getDefault();

    static {
        int constant = RuntimeConstants.value;
    }

    public static final CoroutineDispatchers defaultValue() {
        return CoroutineDispatchers.INSTANCE;
    }
}
