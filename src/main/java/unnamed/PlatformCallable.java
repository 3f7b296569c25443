/*
 * Callable whose byte id chooses what call returns: ids 0 to 3 return existing shared objects, and
 * any other id builds an "internal.platform" function object with one "getVersion" property.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformCallable implements Callable {
    public final byte platformId;

    public PlatformCallable(byte platformId) {
        this.platformId = platformId;
    }

    @Override
    public final Object call() {
        switch (this.platformId) {
            case 0:
                return BaseConstantsHolder.INSTANCE;
            case 1:
                return ConstantsHolder.helper;
            case 2:
                return ConstantsHolder3.DEFAULT;
            case 3:
                return ExtraConstantsHolder.INSTANCE;
            default:
                // This branch builds a new object on every call, unlike the shared objects
                // returned above.
                ScriptFunction s = new BuiltinFunction("internal.platform", (byte) 4);
                BuiltinFunction b = new BuiltinFunction("getVersion", (byte) 0);
                s.properties.put("getVersion", b);
                return s;
        }
    }
}
