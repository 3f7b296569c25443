/*
 * A Callable whose mode picks the call: mode 0 returns source.e(), and any other mode returns
 * source.d().
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final byte mode;
    public final dramerex.xz2 source;

    public ConfigCallable(dramerex.xz2 source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                return this.source.e();
            }
            default: {
                return this.source.d();
            }
        }
    }
}
