/*
 * Abstract Binder base implementing RemoteInterface and IInterface; callCode is fixed at 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub2 extends Binder implements RemoteInterface, IInterface {
   public static final int callCode;

   static {
      callCode = 0;
   }
}
