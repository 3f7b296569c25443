package unnamed;

import java.util.ArrayList;

/**
 * HWPX model object (run element); its reader fills the fields.
 */
public class RunElement extends ContentHolder2 {
    public ArrayList children;
    public SectionProperties sectionProperties;
    public String charPrIdRef;

    @Override
    public RunElement copyInstance() {
        RunElement copy = new RunElement();
        copy.children = this.children == null ? null : new ArrayList<>(this.children);
        copy.sectionProperties = this.sectionProperties == null ? null : (SectionProperties) this.sectionProperties.copyInstance();
        copy.charPrIdRef = this.charPrIdRef;
        copy.copyFrom(this);
        return copy;
    }
}
