/*
 * Contract for a request that can be started, paused and cleared, reports its state and compares
 * itself with another.
 */
package unnamed;

public interface Request {

    boolean isRunning();

    boolean isComplete();

    boolean isResourceSet();

    void begin();

    void clear();

    void pause();

    boolean isCleared();

    boolean isEquivalentTo(Request other);
}
