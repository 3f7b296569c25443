package unnamed;

/**
 * The bundled BouncyCastle copy's encodable object (DEREncodable): anything that can give its DER
 * primitive (Filter), which DerOutputStream.writeObject then encodes.
 */
public interface DerConvertible {
    Filter toFilter();
}
