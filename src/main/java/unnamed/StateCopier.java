/*
 * Both copyInstance and clone construct a new StateCopier and copyFrom this instance into it.
 */
package unnamed;

public class StateCopier extends SharedStateBase {

	@Override
	public final CopyableBase2 copyInstance() {
		StateCopier copy = new StateCopier();
		copy.copyFrom(this);
		return copy;
	}

	@Override
	public final Object clone() {
		StateCopier copy = new StateCopier();
		copy.copyFrom(this);
		return copy;
	}
}
