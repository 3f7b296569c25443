/*
 * Holds a lock object, an empty listener list and a ready flag that starts false; the constructor
 * only null-checks params and ignores options.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class LockedQueue {

    public final Object lock;
    public final ArrayList listeners;
    public boolean ready;

    public LockedQueue(SetupParams params, Function0 options) {
        super();
        params.getClass();
        this.lock = new Object();
        this.listeners = new ArrayList();
    }
}
