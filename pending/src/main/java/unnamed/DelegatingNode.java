/*
 * Node variant that holds one SourceNode, fixed at construction.
 */
package unnamed;

public final class DelegatingNode extends NodeVariant {
	public final SourceNode source;

	public DelegatingNode(SourceNode source) {
		this.source = source;
	}
}
