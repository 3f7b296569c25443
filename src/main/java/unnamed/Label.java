package unnamed;

/**
 * HWPX model object (label); its reader fills the fields.
 */
public class Label extends ContentHolder2 {
    public String engName;
    public String paraPrIdRef;

    @Override
    public Label copy() {
        Label copy = new Label();
        copy.engName = this.engName;
        copy.paraPrIdRef = this.paraPrIdRef;
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public Label copyInstance() {
        return copy();
    }
}
