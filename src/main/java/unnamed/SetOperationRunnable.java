/*
 * Defers a call into il0 with a HashSet and an en0 target so the call can run later as a Runnable.
 * run picks one of il0's static methods by the operation code: 0 to 7 map to j, i, d, e, g, f, h
 * and b, and any other code goes to a.
 */
package unnamed;

import com.yandex.mobile.ads.impl.en0;
import com.yandex.mobile.ads.impl.il0;

import java.util.HashSet;

public final class SetOperationRunnable implements Runnable
{
    // Selects which handler receives the set and the target
    public final byte operation;
    public final HashSet set;
    public final en0 target;
    
    @Override
    public final void run() {
        switch (this.operation) {
            default: {
                il0.a(this.set, this.target);
                return;
            }
            case 0: {
                il0.j(this.set, this.target);
                return;
            }
            case 1: {
                il0.i(this.set, this.target);
                return;
            }
            case 2: {
                il0.d(this.set, this.target);
                return;
            }
            case 3: {
                il0.e(this.set, this.target);
                return;
            }
            case 4: {
                il0.g(this.set, this.target);
                return;
            }
            case 5: {
                il0.f(this.set, this.target);
                return;
            }
            case 6: {
                il0.h(this.set, this.target);
                return;
            }
            case 7: {
                il0.b(this.set, this.target);
                return;
            }
        }
    }
    
    /**
     * The code is not checked here; an unknown value goes to il0.a at run time.
     */
    public SetOperationRunnable(final HashSet set, final en0 target, final byte operation) {
        this.operation = operation;
        this.set = set;
        this.target = target;
    }
}
