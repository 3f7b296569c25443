package unnamed;

import android.os.IInterface;

/** An interface whose calls go through one binder. */
public interface BinderInterface extends IInterface {
}
