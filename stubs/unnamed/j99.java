// Stand-in for an internal of the consent SDK's component graph (R8 name j99): a part built from the application and a tp8.
// The consent SDK stand-in asks for no consent; this only carries what its callers pass.
package unnamed;

import android.app.Application;

public final class j99 {
    public final Application application;
    public final tp8 dependency;

    public j99(Application application, tp8 dependency) {
        this.application = application;
        this.dependency = dependency;
    }
}
