package unnamed;

import android.os.IInterface;

/** Stand-in for the mobile ads SDK's remote ad handle that RemoteServiceProxy's create calls return; no ad is created. */
public interface RemoteHandle extends IInterface {
}
