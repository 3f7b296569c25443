package unnamed;

/**
 * HWPX model object (forbidden word); its reader fills the fields.
 */
public class ForbiddenWord extends ContentHolder2 {

    @Override
    public ForbiddenWord copyInstance() {
        ForbiddenWord copy = new ForbiddenWord();
        copy.copyFrom(this);
        return copy;
    }
}
