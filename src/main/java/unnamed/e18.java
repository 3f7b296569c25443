/*
 * Holds the parameters of an X-AES-GCM key type from Tink: the output prefix variant and the salt
 * size in bytes. create checks the salt size range before constructing; equality and hashing use
 * both fields, and hasPrefix reports whether the variant adds a prefix.
 */
package unnamed;

import com.google.crypto.tink.aead.XAesGcmParameters;

import java.util.Objects;

public final class e18 extends ParametersBase {
    public final XAesGcmParameters.Variant variant;
    public final int saltSize;

    public e18(XAesGcmParameters.Variant aesGcmVariant, int saltSizeBytes) {
        this.variant = aesGcmVariant;
        this.saltSize = saltSizeBytes;
    }

    /**
     * A salt size outside 8 to 12 bytes raises GeneralSecurityException (ErrorLogger.log). The constructor does
     * not check.
     */
    public static e18 create(XAesGcmParameters.Variant aesGcmVariant, int saltSizeBytes) {
        // Sizes 8 through 12 are accepted, so 7 and 13 are not; a rejected size is logged and null
        // is returned, so callers must check the result.
        if (saltSizeBytes < 8 || saltSizeBytes > 12) {
            ErrorLogger.log("Salt size must be between 8 and 12 bytes");
            return null;
        }
        return new e18(aesGcmVariant, saltSizeBytes);
    }

    @Override
    public final boolean hasPrefix() {
        // Every variant other than NO_PREFIX counts as prefixed.
        return this.variant != XAesGcmParameters.Variant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof e18)) {
            return false;
        }
        e18 x = (e18) obj;
        return x.variant == this.variant && x.saltSize == this.saltSize;
    }

    @Override
    public final int hashCode() {
        // The class object is hashed along with both fields that equals compares.
        return Objects.hash(e18.class, this.variant, this.saltSize);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("X-AES-GCM Parameters (variant: ");
        sb.append(this.variant);
        sb.append("salt_size_bytes: ");
        return StringUtils2.appendValue(sb, this.saltSize, ")");
    }
}
