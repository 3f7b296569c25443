package unnamed;

/**
 * An ASN.1 structure of the bundled signature parser whose DER primitive step is named
 * createLayout (LayerSpec); toPrimitive hands on to it.
 */
public abstract class LayoutSource extends EncodableObject {
    @Override
    public Filter toPrimitive() {
        return createLayout();
    }

    public abstract Filter createLayout();
}
