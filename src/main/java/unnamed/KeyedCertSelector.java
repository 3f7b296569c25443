package unnamed;

import java.math.BigInteger;
import java.security.cert.X509CertSelector;

/**
 * X509CertSelector that also carries a keyId byte array. equals compares keyId, the subject key
 * identifier, the serial number and the issuer string. A null serial or issuer only matches
 * another null. hashCode XORs the hashes of the same four parts and skips the serial or issuer
 * when null, so selectors that are equal give equal hashes.
 */
public final class KeyedCertSelector extends X509CertSelector {
    public byte[] keyId = null;

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        // Any object that is not a KeyedCertSelector, null included, compares as unequal.
        if (obj instanceof KeyedCertSelector) {
            KeyedCertSelector other = (KeyedCertSelector) obj;
            byte[] subjectKeyIdentifier = getSubjectKeyIdentifier();
            byte[] otherSubKeyIdentifier = other.getSubjectKeyIdentifier();
            if (ListBuilderKt.arraysEqual(this.keyId, other.keyId) && ListBuilderKt.arraysEqual(subjectKeyIdentifier,
                    otherSubKeyIdentifier)) {
                BigInteger s_num = getSerialNumber();
                BigInteger o_num = other.getSerialNumber();
                // One null serial and one non-null serial make the selectors unequal; two null
                // serials pass through to the issuer check.
                if (s_num == null) {
                    if (o_num != null) {
                        return false;
                    }
                } else if (!s_num.equals(o_num)) {
                    return false;
                }
                String s_issuer = getIssuerAsString();
                String o_issuer = other.getIssuerAsString();
                // The issuer decides the result: two nulls are equal, and otherwise the strings
                // are compared.
                if (s_issuer == null) {
                    if (o_issuer == null) {
                        result = true;
                    }
                } else result = s_issuer.equals(o_issuer);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // XOR means swapping the keyId and the subject key identifier gives the same hash, which
        // is allowed because equal objects still hash alike.
        int hash = ListBuilderKt.arrayHashCode(this.keyId) ^ ListBuilderKt.arrayHashCode(getSubjectKeyIdentifier());
        BigInteger serialNum = getSerialNumber();
        if (serialNum != null) {
            hash ^= serialNum.hashCode();
        }
        String issuer = getIssuerAsString();
        if (issuer != null) {
            return hash ^ issuer.hashCode();
        }
        return hash;
    }

}
