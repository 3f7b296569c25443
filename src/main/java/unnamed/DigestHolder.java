package unnamed;

import java.security.MessageDigest;

/** A pooled message digest, taken for one hashing job and given back. */
public final class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
