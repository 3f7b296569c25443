package unnamed;

import android.os.IInterface;

/** A remote Play services interface reached through a binder proxy. */
public interface RemoteService extends IInterface {
}
