// Stand-in for Crashlytics' settings fetch (R8 name wp0, kind 6 of a merged callable): it would
// ask the Crashlytics server for the app's settings JSON. No request is made; null means "no
// fresh settings", which callers treat as nothing to cache or publish.
package unnamed;

import java.util.concurrent.Callable;

public final class wp0 implements Callable<Object> {
    public final Object owner;
    public final byte kind;

    public wp0(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
