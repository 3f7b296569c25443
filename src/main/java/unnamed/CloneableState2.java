/*
 * Copies construct a new instance and copyFrom this one; clone returns the same kind of copy.
 */
package unnamed;

public class CloneableState2 extends ContentHolder2 {
	@Override
	public final CloneableState2 copyInstance() {
		CloneableState2 copy = new CloneableState2();
		copy.copyFrom(this);
		return copy;
	}

	@Override
	public final Object clone() {
		return copyInstance();
	}
}
