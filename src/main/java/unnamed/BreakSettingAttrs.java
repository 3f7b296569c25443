package unnamed;

/**
 * Reads an HWPX break setting element (kind BreakSetting) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class BreakSettingAttrs extends PropertyHandler {
    public ShadowData breakHolder;

    @Override
    public final ElementType getElementType() {
        return ElementType.BreakSetting;
    }

    @Override
    public final ElementHost getResult() {
        return this.breakHolder;
    }
}
