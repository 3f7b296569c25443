package unnamed;

/**
 * HWPX text-art properties (hp:textartPr) of a text-art drawing. No reader fills them here, so the
 * model keeps no values.
 */
public class ExtraState extends ContentHolder2 {

    @Override
    public ExtraState copy() {
        ExtraState copy = new ExtraState();
        copy.copyFrom(this);
        return copy;
    }
}
