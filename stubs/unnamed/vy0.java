// Stand-in for Crashlytics' executor holder (R8 name vy0): c is the executor background work
// such as the settings fetch runs on.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class vy0 {
    public final ExecutorService c;

    public vy0(ExecutorService c) {
        this.c = c;
    }
}
