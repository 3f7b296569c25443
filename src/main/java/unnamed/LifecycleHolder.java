/*
 * Interface for objects that expose a LifecycleBase through getLifecycle.
 */
package unnamed;

public interface LifecycleHolder {
    LifecycleBase getLifecycle();
}
