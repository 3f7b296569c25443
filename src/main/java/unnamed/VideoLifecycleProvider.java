/*
 * Exposes the VideoLifecycleCallbacks of whatever implements it through one getter.
 */
package unnamed;

public interface VideoLifecycleProvider {
    VideoLifecycleCallbacks getVideoLifecycleCallbacks();
}
