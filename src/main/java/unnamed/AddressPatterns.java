package unnamed;

import kotlin.text.Regex;

/**
 * The host-name verifier's IP-address test (CertificateHostnameVerifier, the bundled OkHttp copy's
 * verifier): text that can be parsed as an IPv6 or IPv4 address.
 */
public final class AddressPatterns {
    public static final Regex IP_ADDRESS = new Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private AddressPatterns() {
    }
}
