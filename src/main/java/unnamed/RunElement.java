/*
 * A run element whose copy builds a new instance field by field, with copyInstance as an alias for
 * it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * HWPX model object (run element); its reader fills the fields.
 */
public class RunElement extends ContentHolder2 {
    public ArrayList children = new ArrayList();
    public SectionProperties sectionProperties;
    public String charPrIdRef;

    @Override
    public RunElement copy() {
        RunElement copy = new RunElement();
        // The list is new but its elements stay shared with this run, whereas sectionProperties is
        // copied through copyInstance.
        copy.children = this.children == null ? null : new ArrayList<>(this.children);
        copy.sectionProperties = this.sectionProperties == null ? null : this.sectionProperties.copyInstance();
        copy.charPrIdRef = this.charPrIdRef;
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public RunElement copyInstance() {
        return copy();
    }
}
