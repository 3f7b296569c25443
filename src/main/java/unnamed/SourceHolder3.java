/*
 * SDK component that holds one fz1 source, fixed at construction.
 */
package unnamed;

public final class SourceHolder3 implements SdkComponent {

	public final dramerex.fz1 source;

	public SourceHolder3(dramerex.fz1 source) {
		this.source = source;
	}
}
