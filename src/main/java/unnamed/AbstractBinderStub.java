/*
 * Abstract Binder base that also implements IInterface and RemoteInterface, exposing a zero
 * transaction code.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

@SuppressWarnings({"ClassOnlyUsedInOneModule", "UnusedSymbol", "RedundantSuppression"})
public abstract class AbstractBinderStub extends Binder implements RemoteInterface, IInterface {
    public static final int TRANSACTION_ID = 0;
}
