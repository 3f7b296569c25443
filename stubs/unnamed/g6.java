// Stand-in for an internal of the consent SDK's component graph (R8 name g6): the module that holds the application (b).
// The consent SDK stand-in asks for no consent; this only carries what its callers pass.
package unnamed;

import android.app.Application;

public final class g6 {
    public final Application b;

    public g6(Application b) {
        this.b = b;
    }
}
