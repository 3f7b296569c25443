// Stand-in for the Tasks library's immediate executor (R8 name uj3): runs each command at once.
package unnamed;

import java.util.concurrent.Executor;

public final class uj3 implements Executor {
    public static final uj3 INSTANCE = new uj3();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
