package unnamed;

import android.os.IInterface;

/** The remote ILocationCallback interface. */
public interface LocationCallbackInterface extends IInterface {
}
