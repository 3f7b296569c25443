package unnamed;

/**
 * Reads an HWPX effects shadow element (kind EffectsShadow) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class EffectsShadowTarget extends PropertyHandler {
    public ShadowEffect effect;

    @Override
    public final ElementType getElementType() {
        return ElementType.EffectsShadow;
    }

    @Override
    public final ElementHost getResult() {
        return this.effect;
    }
}
