package unnamed;

import android.os.IInterface;

/** Marks a Play services binder stub: a local object that is also its remote interface. */
public interface RemoteInterface extends IInterface {
}
