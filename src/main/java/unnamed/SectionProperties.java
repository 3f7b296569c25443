/*
 * Holds a section's page properties and copies them deeply. copy clones pageProps through
 * copyInstance and then takes the rest of the state through copyFrom.
 */
package unnamed;

/**
 * HWPX model object (section properties); its reader fills the fields.
 */
public class SectionProperties extends ContentHolder2 {
    public CopyableSettings2 pageProps;

    @Override
    public SectionProperties copy() {
        SectionProperties copy = new SectionProperties();
        // A null pageProps stays null instead of being cloned.
        copy.pageProps = this.pageProps == null ? null : (CopyableSettings2) this.pageProps.copyInstance();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public SectionProperties copyInstance() {
        return copy();
    }
}
