// Stand-in for Crashlytics' settings cache file holder (R8 name dw7): b is the cache file.
package unnamed;

import java.io.File;

public final class dw7 {
    public final File b;

    public dw7(File b) {
        this.b = b;
    }
}
