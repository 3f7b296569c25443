package unnamed;

/**
 * HWPX model object (section properties); its reader fills the fields.
 */
public class SectionProperties extends ContentHolder2 {

    @Override
    public SectionProperties copyInstance() {
        SectionProperties copy = new SectionProperties();
        copy.copyFrom(this);
        return copy;
    }
}
