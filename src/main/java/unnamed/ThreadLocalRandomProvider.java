/*
 * Draws numbers from the calling thread's ThreadLocalRandom, so threads share no generator.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends ThreadLocalRandomSource {
    @Override
    public final double nextDouble2() {
        // The bound is exclusive, so results lie in [0.0, 1.0).
        return ThreadLocalRandom.current().nextDouble(1.0);
    }

    @Override
    public final int nextInt2() {
        // Returns 0 to 99, because the upper bound of 100 is excluded.
        return ThreadLocalRandom.current().nextInt(0, 100);
    }
}
