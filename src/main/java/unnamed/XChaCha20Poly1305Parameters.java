/*
 * Describes XChaCha20-Poly1305 AEAD parameters by their Tink output-prefix variant alone. Two
 * instances are equal exactly when their variants are the same, and the hash combines the class
 * with the variant.
 */
package unnamed;

import java.util.Objects;

public final class XChaCha20Poly1305Parameters extends com.google.crypto.tink.aead.AeadParameters
{
	public final com.google.crypto.tink.aead.XChaCha20Poly1305Parameters.Variant variant;
	
	public XChaCha20Poly1305Parameters(final com.google.crypto.tink.aead.XChaCha20Poly1305Parameters.Variant variant) {
		this.variant = variant;
	}
	
	@Override
	public final boolean hasIdRequirement() {
		// Only the NO_PREFIX variant has no id requirement.
		return this.variant != com.google.crypto.tink.aead.XChaCha20Poly1305Parameters.Variant.NO_PREFIX;
	}
	
	@Override
	public final boolean equals(final Object o) {
		// Variants are compared by reference, because Tink's variants are shared constants.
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
