/*
 * Checks whether a TLS peer's leaf certificate covers the requested host name. verify rejects
 * non-ASCII hosts, takes the first peer certificate and hands it to matchesCertificate. That
 * method takes one of two paths: IP literals are compared with the certificate's iPAddress subject
 * alternative names, and other names with its dNSName entries, using exact or single-label
 * wildcard matching. getSubjectAltNames pulls out the string values of one entry type. The class
 * keeps no state, so one shared INSTANCE is enough.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {

    /**
     * Shared instance; the verifier has no fields, so it can be reused across connections.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    // --- Static helpers ---

    public static boolean matchesCertificate(final String hostname, final X509Certificate certificate) {
        // IP literals never reach the DNS-name matching below; they match only an iPAddress entry
        // (type 7) that equals the host once both pass through the same normalize call.
        if (AddressPatterns.IP_ADDRESS.matches(hostname)) {
            final String normalizedHostname = JsonNullable.normalize(hostname);
            final Iterable ipAltNames = (Iterable) getSubjectAltNames(certificate, 7);
            // An empty collection is skipped; if no entry matches, the IP path ends in false.
            if (!(ipAltNames instanceof Collection) || !((Collection) ipAltNames).isEmpty()) {
                for (final Object element : ipAltNames) {
                    final String it = (String) element;
                    final String normalizedIt = JsonNullable.normalize(it);
                    if (ArgChecks.areEqual(normalizedHostname, normalizedIt)) {
                        return true;
                    }
                }
            }
            return false;
        }

        // The length test below works because Utf8.size counts UTF-8 bytes, which equals the char
        // count only when every character is ASCII; "München.de" has 10 chars but 11 bytes, so it
        // keeps its case.
        String hostname2 = hostname;
        // Only pure ASCII names are lowercased.
        if (hostname.length() == (int) okio.Utf8.size(hostname)) {
            final Locale locale = Locale.US;
            hostname2 = hostname.toLowerCase(locale);
        }
        // Type 2 selects dNSName entries; the first matching entry returns true, and an empty list
        // leaves the result false.
        final Iterable dnsAltNames = (Iterable) getSubjectAltNames(certificate, 2);
        if (!(dnsAltNames instanceof Collection) || !((Collection) dnsAltNames).isEmpty()) {
            for (final Object element : dnsAltNames) {
                String pattern = (String) element;
                // Malformed input makes this entry not match instead of failing: an empty host, a
                // host or pattern that starts with a dot or ends in "..", or a null or empty
                // pattern.
                if (hostname2.length() != 0 && !StringHelper.startsWith(hostname2, ".", false)
                        && !StringHelper.endsWith(hostname2, "..", false) && pattern != null
                        && pattern.length() != 0 && !StringHelper.startsWith(pattern, ".", false)
                        && !StringHelper.endsWith(pattern, "..", false)) {
                    // Both sides get a trailing dot, so absolute and relative forms compare equal;
                    // "api.example.com" becomes "api.example.com.".
                    final String hostToMatch = StringHelper.endsWith(hostname2, ".", false)
                            ? hostname2 : (hostname2 + ".");
                    String patternToMatch = pattern;
                    if (!StringHelper.endsWith(patternToMatch, ".", false)) {
                        patternToMatch = (patternToMatch + ".");
                    }
                    // The pattern follows the same ASCII-only lowercasing rule as the host.
                    if (patternToMatch.length() == (int) okio.Utf8.size(patternToMatch)) {
                        final Locale locale2 = Locale.US;
                        patternToMatch = patternToMatch.toLowerCase(locale2);
                    }
                    if (!StringUtils.contains(patternToMatch, "*", false)) {
                        if (hostToMatch.equals(patternToMatch)) {
                            return true;
                        }
                    } else {
                        boolean matchesWildcard;
                        // A wildcard is refused unless the pattern starts with "*.", has no other
                        // '*' after index 0, and is no longer than the host.
                        if (!StringHelper.startsWith(patternToMatch, "*.", false)
                                || StringUtils.indexOf(patternToMatch, '*', 1, false, 4) != -1
                                || hostToMatch.length() < patternToMatch.length()) {
                            matchesWildcard = false;
                        } else if ("*.".equals(patternToMatch)) {
                            // A bare "*" pattern, which is "*." once the dot is added, is refused.
                            matchesWildcard = false;
                        } else {
                            // suffix drops only the '*' and keeps the leading dot, so
                            // "*.example.com." gives ".example.com.", and the host must end with
                            // it.
                            final String suffix = patternToMatch.substring(1);
                            if (!StringHelper.endsWith(hostToMatch, suffix, false)) {
                                matchesWildcard = false;
                            } else {
                                // prefixLen is the part the '*' stands for: "api.example.com." (16
                                // chars) minus ".example.com." (13) gives 3, the label "api"; a
                                // dot in that prefix, as in "a.b.example.com.", refuses the match.
                                final int prefixLen = hostToMatch.length() - suffix.length();
                                // The wildcard may only cover a single label.
                                if (prefixLen <= 0
                                        || StringUtils.lastIndexOf(hostToMatch, '.', prefixLen - 1,
                                        4) == -1) {
                                    matchesWildcard = true;
                                } else {
                                    matchesWildcard = false;
                                }
                            }
                        }
                        if (matchesWildcard) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns, as strings, the values of the subject alternative names whose type code equals
     * type; a certificate whose extension can't be parsed, or that has none, yields the shared
     * empty list.
     */
    public static List getSubjectAltNames(
            final X509Certificate certificate, final int type) {
        Collection subjectAlternativeNames;
        try {
            subjectAlternativeNames = certificate.getSubjectAlternativeNames();
        } catch (final CertificateParsingException ignored) {
            return EmptyList.INSTANCE;
        }

        if (subjectAlternativeNames != null) {
            final List matching = new ArrayList();
            for (final Object element : subjectAlternativeNames) {
                final List it = (List) element;
                // Each entry is a list holding the Integer type code followed by the value;
                // entries with fewer than two elements are dropped.
                if (it != null && it.size() >= 2 && ArgChecks.areEqual(it.get(0), type)) {
                    matching.add(it);
                }
            }
            final List names = new ArrayList();
            for (final Object element : matching) {
                final List it2 = (List) element;
                // Null values are skipped; the String cast fits the dNSName and iPAddress types
                // used here, which the JDK returns as strings.
                Object name = it2 != null ? it2.get(1) : null;
                if (name == null) continue;
                names.add((String) name);
            }
            return names;
        }
        return EmptyList.INSTANCE;
    }

    // --- Interface method ---

    @Override
    public final boolean verify(final String host, final SSLSession session) {
        // A host with any non-ASCII character is rejected before the certificate is examined.
        if (host.length() != (int) okio.Utf8.size(host)) {
            return false;
        } else {
            try {
                // Index 0 is the peer's own certificate; the rest of the chain is not matched
                // against the host.
                final Certificate peerCertificate = session.getPeerCertificates()[0];
                return matchesCertificate(host, (X509Certificate) peerCertificate);
            } catch (final SSLException ignored) {
                // SSLPeerUnverifiedException, thrown when the peer has no verified identity, is an
                // SSLException and ends here as a failed check.
                return false;
            }
        }
    }

}
