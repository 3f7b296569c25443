package unnamed;

/**
 * Base of DelegatingFactory (a lazily set ASN.1 object source of the bundled signature parser):
 * something that resolves to a DER-encodable object.
 */
public abstract class ResolverBase {
    public abstract Filter resolve();
}
