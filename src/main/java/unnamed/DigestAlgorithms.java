/*
 * Maps algorithm object identifiers to signature and digest algorithm names, and creates
 * MessageDigest instances with fallbacks for naming differences. The static block fills three
 * lookup tables once at class load; getDigest reads only digestAliases, retrying a failed lookup
 * under the hyphenated spellings stored there and then, if a provider was named, under the default
 * providers.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.HashMap;

public abstract class DigestAlgorithms {
    /**
     * Identifier to signature algorithm family; for example, every listed ECDSA-with-digest
     * identifier maps to "ECDSA".
     */
    public static final HashMap signatureAlgorithms;
    /**
     * Identifier to digest name; combined signature-with-digest identifiers also map here to their
     * digest alone, so sha256WithRsa yields "SHA256".
     */
    public static final HashMap digestAlgorithms = new HashMap();
    /**
     * Digest name to alternative spellings that are tried when a provider rejects the unhyphenated
     * form.
     */
    public static final HashMap digestAliases = new HashMap();

    static {
        HashMap hashMap = new HashMap();
        signatureAlgorithms = hashMap;
        hashMap.put(SigOids.dsa.oidString, "DSA");
        hashMap.put(SigOids.dsaWithSha1.oidString, "DSA");
        hashMap.put(DigestOids.dsaWithSha1.oidString, "DSA");
        hashMap.put(PkcsObjectIdentifiers.rsaEncryption.oidString, "RSA");
        hashMap.put(PkcsObjectIdentifiers.sha1WithRsa.oidString, "RSA");
        hashMap.put(DigestOids.sha1WithRsa.oidString, "RSA");
        hashMap.put("1.3.36.3.3.1", "RSA");
        hashMap.put(RsaAlgorithmOid.rsa.oidString, "RSA");
        hashMap.put(EcdsaOid.ecdsa, "ECDSA");
        hashMap.put(SigOids.ecdsaWithSha1.oidString, "ECDSA");
        hashMap.put(SigOids.ecdsaWithSha224.oidString, "ECDSA");
        hashMap.put(SigOids.ecdsaWithSha256.oidString, "ECDSA");
        hashMap.put(SigOids.ecdsaWithSha384.oidString, "ECDSA");
        hashMap.put(SigOids.ecdsaWithSha512.oidString, "ECDSA");
        hashMap.put(EcdsaOid.rsaAndMgf1, "RSAandMGF1");
        hashMap.put(GostOids.gost3410.oidString, "GOST3410");
        hashMap.put(GostOids.ecGost3410.oidString, "ECGOST3410");
        hashMap.put("1.3.6.1.4.1.5849.1.6.2", "ECGOST3410");
        hashMap.put("1.3.6.1.4.1.5849.1.1.5", "GOST3410");
        digestAlgorithms.put(PkcsObjectIdentifiers.md5.oidString, "MD5");
        digestAlgorithms.put(DigestOids.sha1.oidString, "SHA1");
        digestAlgorithms.put(Sha2Oids.sha224.oidString, "SHA224");
        digestAlgorithms.put(Sha2Oids.sha256.oidString, "SHA256");
        digestAlgorithms.put(Sha2Oids.sha384.oidString, "SHA384");
        digestAlgorithms.put(Sha2Oids.sha512.oidString, "SHA512");
        digestAlgorithms.put(PkcsObjectIdentifiers.sha1WithRsa.oidString, "SHA1");
        digestAlgorithms.put(PkcsObjectIdentifiers.sha224WithRsa.oidString, "SHA224");
        digestAlgorithms.put(PkcsObjectIdentifiers.sha256WithRsa.oidString, "SHA256");
        digestAlgorithms.put(PkcsObjectIdentifiers.sha384WithRsa.oidString, "SHA384");
        digestAlgorithms.put(PkcsObjectIdentifiers.sha512WithRsa.oidString, "SHA512");
        digestAlgorithms.put(RipemdOids.ripemd128.oidString, "RIPEMD128");
        digestAlgorithms.put(RipemdOids.ripemd160.oidString, "RIPEMD160");
        digestAlgorithms.put(RipemdOids.ripemd256.oidString, "RIPEMD256");
        digestAlgorithms.put(GostOids.gost3411.oidString, "GOST3411");
        digestAlgorithms.put("1.3.6.1.4.1.5849.1.2.1", "GOST3411");
        HashMap hashMap2 = digestAliases;
        hashMap2.put("SHA1", new String[]{"SHA-1"});
        hashMap2.put("SHA224", new String[]{"SHA-224"});
        hashMap2.put("SHA256", new String[]{"SHA-256"});
        hashMap2.put("SHA384", new String[]{"SHA-384"});
        hashMap2.put("SHA512", new String[]{"SHA-512"});
    }

    /**
     * A NoSuchProviderException is not caught and reaches the caller at once; only a missing
     * algorithm triggers the fallbacks below.
     */
    public static MessageDigest getDigest(String algorithm, String provider) throws NoSuchAlgorithmException, NoSuchProviderException {
        try {
            if (provider != null) {
                return MessageDigest.getInstance(algorithm, provider);
            }
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // try the alternative spellings of the algorithm name
            String[] aliases = (String[]) digestAliases.get(algorithm);
            // Names without aliases get an empty array, so the loop is skipped.
            if (aliases == null) {
                aliases = new String[0];
            }
            // Aliases are tried in order; a failure on one is swallowed so the next can be tried,
            // and the first success returns.
            for (int i = 0; i != aliases.length; i++) {
                try {
                    String alias = aliases[i];
                    if (provider != null) {
                        return MessageDigest.getInstance(alias, provider);
                    }
                    return MessageDigest.getInstance(alias);
                } catch (NoSuchAlgorithmException aliasMissing) {
                }
            }
            // Example: getDigest("SHA256", p), where p lacks both SHA256 and SHA-256, recurses
            // with a null provider and repeats the direct and alias attempts against the default
            // providers.
            if (provider != null) {
                return getDigest(algorithm, null);
            }
            // The original exception for the requested name is rethrown, not one raised by an
            // alias.
            throw e;
        }
    }
}
