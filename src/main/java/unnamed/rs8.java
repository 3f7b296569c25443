package unnamed;

import android.os.IInterface;

/** A remote Play services interface that BinderConnection proxies; no call of it is named in the tree. */
public interface rs8 extends IInterface {
}
