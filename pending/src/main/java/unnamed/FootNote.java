package unnamed;

/**
 * HWPX model object (foot note); its reader fills the fields.
 */
public class FootNote extends ContentHolder2 {

    @Override
    public FootNote copyInstance() {
        FootNote copy = new FootNote();
        copy.copyFrom(this);
        return copy;
    }
}
