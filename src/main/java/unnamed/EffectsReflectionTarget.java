package unnamed;

/**
 * Reads an HWPX effects reflection element (kind EffectsReflection) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class EffectsReflectionTarget extends PropertyHandler {
    public ReflectionEffect effect;

    @Override
    public final ElementType getElementType() {
        return ElementType.EffectsReflection;
    }

    @Override
    public final ElementHost getResult() {
        return this.effect;
    }
}
