/*
 * Implements the random-number methods of RandomSourceBase by sending every call to the calling
 * thread's ThreadLocalRandom, so threads share no generator state.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class ThreadLocalRandomSource extends RandomSourceBase {
    @Override
    public final double nextDouble() {
        return current().nextDouble();
    }

    @Override
    public final int nextInt() {
        return current().nextInt();
    }

    @Override
    public final int nextInt(int i) {
        return current().nextInt(i);
    }

    /**
     * Not final, so a subclass may supply another Random.
     */
    public Random current() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }

    public ThreadLocalRandomSource() {
        super(0);
    }
}
