/*
 * Forwards an IBinder, a string and a byte to dm8, adding the rs8 type.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends dm8 implements rs8 {
    public BinderConnection(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
