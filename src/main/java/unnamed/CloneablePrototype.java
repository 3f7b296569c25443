/*
 * Both copy methods return a fresh CloneablePrototype and carry no state over from this one.
 */
package unnamed;

public class CloneablePrototype extends CopyableBase2 {
	@Override
	public final CopyableBase2 copyInstance() {
		return new CloneablePrototype();
	}

	@Override
	public final Object clone() {
		return new CloneablePrototype();
	}
}
