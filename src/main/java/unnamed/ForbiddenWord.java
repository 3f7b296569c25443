package unnamed;

/**
 * HWPX model object (forbidden word); its reader fills the fields.
 */
public class ForbiddenWord extends ContentHolder2 {
    public StringBuffer text = new StringBuffer();

    @Override
    public ForbiddenWord copy() {
        ForbiddenWord copy = new ForbiddenWord();
        copy.text.append(this.text);
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ForbiddenWord copyInstance() {
        return copy();
    }
}
