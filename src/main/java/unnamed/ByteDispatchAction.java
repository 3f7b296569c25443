/*
 * Zero-argument lambda that forwards to an OnBackPressedDispatcher and always returns Unit. Type 1
 * calls dispatchOnBackCancelled, while type 0 and every other type call onBackPressed.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import kotlin.Unit;

public final class ByteDispatchAction extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
	public final byte type;
	public final OnBackPressedDispatcher owner;

	public ByteDispatchAction(OnBackPressedDispatcher owner, byte type) {
		super(0);
		this.type = type;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		byte type = this.type;
		Unit result = Unit.INSTANCE;
		OnBackPressedDispatcher owner = this.owner;
		switch (type) {
			case 0:
				owner.onBackPressed();
				return result;
			case 1:
				owner.dispatchOnBackCancelled();
				return result;
			default:
				owner.onBackPressed();
				return result;
		}
	}
}
