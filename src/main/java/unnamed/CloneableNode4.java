/*
 * Both copy and clone build a fresh instance and fill it from this one through copyFrom, so the
 * two methods behave the same.
 */
package unnamed;

public class CloneableNode4 extends ContentHolder2 {
	public CloneableNode4() {
	}

	@Override
	public final CopyableBase2 copy() {
		var node = new CloneableNode4();
		node.copyFrom(this);

		return node;
	}

	@Override
	public final Object clone() {
		var node = new CloneableNode4();
		node.copyFrom(this);

		return node;
	}
}
