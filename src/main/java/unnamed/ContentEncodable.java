package unnamed;

/**
 * The content of a CMS ContentInfo: any ASN.1 element (see Asn1Element).
 */
public interface ContentEncodable {
}
