package unnamed;

import kotlin.Unit;

public final class ByteDispatchAction extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
	public final byte type;
	public final BackCallbackDelegate owner;

	public ByteDispatchAction(BackCallbackDelegate owner, byte type) {
		super(0);
		this.type = type;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		byte type = this.type;
		Unit result = Unit.INSTANCE;
		BackCallbackDelegate owner = this.owner;
		switch (type) {
			case 0:
				owner.handleBack();
				return result;
			case 1:
				owner.handleCancel();
				return result;
			default:
				owner.handleBack();
				return result;
		}
	}
}
