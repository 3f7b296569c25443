package unnamed;

import java.util.ArrayList;

/**
 * HWPX model object (paragraph context); its reader fills the fields.
 */
public class ParagraphContext extends ContentHolder2 {
    public ArrayList children;
    public String charPrIdRef;
    public String pendingText;

    @Override
    public ParagraphContext copyInstance() {
        ParagraphContext copy = new ParagraphContext();
        copy.children = this.children == null ? null : new ArrayList<>(this.children);
        copy.charPrIdRef = this.charPrIdRef;
        copy.pendingText = this.pendingText;
        copy.copyFrom(this);
        return copy;
    }
}
