/*
 * JSON value variant that wraps a single InnerValue.
 */
package unnamed;

public final class InnerHolder extends JsonValueBase {
	public final InnerValue inner;

	public InnerHolder(InnerValue inner) {
		this.inner = inner;
	}
}
