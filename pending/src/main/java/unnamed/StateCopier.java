package unnamed;

public class StateCopier extends StateBase {

	@Override
	public final Copyable copyInstance() {
		CopyableBase2 copy = new StateCopier();
		copy.copyFrom(this);
		return copy;
	}

	/**
	 * Same as copyInstance: a new StateCopier filled from this one.
	 */
	@Override
	public final Object clone() {
		CopyableBase2 copy = new StateCopier();
		copy.copyFrom(this);
		return copy;
	}
}
