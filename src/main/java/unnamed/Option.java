package unnamed;

/**
 * HWPX model object (option); its reader fills the fields.
 */
public class Option extends ContentHolder2 {

    @Override
    public Option copy() {
        Option copy = new Option();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public Option copyInstance() {
        return copy();
    }
}
