package unnamed;

import java.util.Date;

/** The realtime config stream's backoff record: no connection is tried before expiry. */
public final class TokenInfo {
    public final int failures;
    public final Date expiry;

    public TokenInfo(int failures, Date expiry) {
        this.failures = failures;
        this.expiry = expiry;
    }
}
