package unnamed;

/**
 * Reads an HWPX effects soft edge element (kind EffectsSoftEdge) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class EffectsSoftEdgeTarget extends PropertyHandler {
    public SoftEdgeEffect effect;

    @Override
    public final ElementType getElementType() {
        return ElementType.EffectsSoftEdge;
    }

    @Override
    public final ElementHost getResult() {
        return this.effect;
    }
}
