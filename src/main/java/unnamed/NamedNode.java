/*
 * A container node with a label whose copies are deep. copyInstance and clone both make a new node
 * with the same label and add a copyInstance of each child, in order.
 */
package unnamed;

import java.util.ArrayList;

public class NamedNode extends ContainerNode {
	public String label;

	@Override
	public final CopyableBase2 copyInstance() {

		NamedNode node = new NamedNode();
		node.label = this.label;
		ArrayList<CopyableBase2> children = this.children;
		for (CopyableBase2 node1 : children) {
			CopyableBase2 copy = node1.copyInstance();
			node.children.add(copy);
		}
		return node;
	}



	@Override
	public final Object clone() {
		NamedNode node = new NamedNode();
		node.label = this.label;
		ArrayList<CopyableBase2> children = this.children;
		for (CopyableBase2 node1 : children) {
			CopyableBase2 copy = node1.copyInstance();
			node.children.add(copy);
		}
		return node;
	}
}
