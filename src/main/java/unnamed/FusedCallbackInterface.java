package unnamed;

import android.os.IInterface;

/** The remote IFusedLocationProviderCallback interface. */
public interface FusedCallbackInterface extends IInterface {
}
