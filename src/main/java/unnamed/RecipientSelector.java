/*
 * Compares by content: equals and hashCode read the four identifier fields by value, so two
 * selectors built from separate but equal arrays find the same RecipientStore entry.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Objects;

/**
 * Selects a CMS recipient by issuer and serial number, subject key identifier or KEK key
 * identifier. Equal selectors group recipients in RecipientStore.
 */
public final class RecipientSelector {
    public byte[] issuer;
    public BigInteger serialNumber;
    public byte[] subjectKeyIdentifier;
    public byte[] keyIdentifier;

    public void setIssuer(byte[] issuer) {
        this.issuer = issuer;
    }

    public void setSerialNumber(BigInteger serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSubjectKeyIdentifier(byte[] subjectKeyIdentifier) {
        this.subjectKeyIdentifier = subjectKeyIdentifier;
    }

    @Override
    public boolean equals(Object other) {
        // A null other fails instanceof and gives false; a null field matches only null.
        if (!(other instanceof RecipientSelector)) {
            return false;
        }
        RecipientSelector selector = (RecipientSelector) other;
        return Arrays.equals(this.issuer, selector.issuer)
                && Objects.equals(this.serialNumber, selector.serialNumber)
                && Arrays.equals(this.subjectKeyIdentifier, selector.subjectKeyIdentifier)
                && Arrays.equals(this.keyIdentifier, selector.keyIdentifier);
    }

    /**
     * Uses the same four fields as equals, so the two stay consistent. An all-null selector hashes
     * to 0; with just serialNumber ONE the steps give 1, 31, then 961. The fields are mutable, so
     * changing one after the selector is a map key loses the entry.
     */
    @Override
    public int hashCode() {
        int hash = Arrays.hashCode(this.issuer);
        hash = 31 * hash + Objects.hashCode(this.serialNumber);
        hash = 31 * hash + Arrays.hashCode(this.subjectKeyIdentifier);
        return 31 * hash + Arrays.hashCode(this.keyIdentifier);
    }
}
