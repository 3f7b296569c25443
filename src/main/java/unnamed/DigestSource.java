/*
 * Source of a known number of bytes that can feed a given count of them into several message
 * digests.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestSource {
    long size();

    void updateDigests(MessageDigest[] digests, long byteCount, int algorithm) throws IOException;
}
