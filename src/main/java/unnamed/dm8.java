package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The Play services copy's base binder proxy: the remote binder, the interface descriptor that
 * requests are written under, and the merged kind.
 */
public class dm8 implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final byte kind;

    public dm8(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
