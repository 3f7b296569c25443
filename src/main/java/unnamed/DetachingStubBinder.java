/*
 * Answers FIRST_CALL_TRANSACTION and returns false for any other code. It reads an optional
 * Bundle, where a leading zero int means none, and throws BadParcelableException if bytes remain
 * unread. Then, if the state's field a is set, it logs "detach" and calls b with a new vp2 built
 * from that field. The cast requires the instance to be a t92.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class DetachingStubBinder extends BinderStub {
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
		if (code != IBinder.FIRST_CALL_TRANSACTION) {
			return false;
		}
		Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
		@SuppressWarnings("unused")
		int marker = ParcelFlags.value;
		@SuppressWarnings("unused")
		Bundle param = data.readInt() == 0 ? null : creator.createFromParcel(data);
		int dataAvail = data.dataAvail();
		if (dataAvail > 0) {
			throw new BadParcelableException(StringHelper.concat("Parcel data not fully consumed, unread size: ", dataAvail));
		}
		dramerex.u92 state = ((dramerex.t92) this).a;
		if (state.a != null) {
			dramerex.u92.c.log("detach");
			dramerex.aq2 loader = state.a;
			loader.b(new dramerex.vp2(loader));
		}
		return true;
	}

	public DetachingStubBinder(String str) {
		super(str);
	}
}
