package unnamed;

import java.util.Objects;

public final class XChaCha20Poly1305Parameters extends KeyParameters
{
	public final StateKey variant;
	
	public XChaCha20Poly1305Parameters(final StateKey variant) {
		this.variant = variant;
	}
	
	@Override
	public final boolean isValid() {
		// Only the NONE variant is invalid.
		return this.variant != StateKey.NONE;
	}
	
	@Override
	public final boolean equals(final Object o) {
		// Equality and hashCode both depend only on the variant, so they stay consistent.
		return o instanceof XChaCha20Poly1305Parameters && ((XChaCha20Poly1305Parameters)o).variant == this.variant;
	}
	
	@Override
	public final int hashCode() {
		return Objects.hash(XChaCha20Poly1305Parameters.class, this.variant);
	}
	
	@Override
	public final String toString() {
		return "XChaCha20Poly1305 Parameters (variant: " + this.variant + ")";
	}
}
