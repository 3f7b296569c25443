package unnamed;

/**
 * Reads an HWPX effects glow element (kind EffectsGlow) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class EffectsGlowTarget extends PropertyHandler {
    public CloneableNode effect;

    @Override
    public final ElementType getElementType() {
        return ElementType.EffectsGlow;
    }

    @Override
    public final ElementHost getResult() {
        return this.effect;
    }
}
