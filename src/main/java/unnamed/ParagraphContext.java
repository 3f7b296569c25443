package unnamed;

import java.util.ArrayList;

/**
 * An HWPX text element (hp:t): plain text, or, once inline elements (tabs, marks, ...) appear,
 * a list of child nodes in which each text piece is its own node.
 */
public class ParagraphContext extends SharedStateBase {
    // The character properties id of this text, when it has its own.
    public String charPrIdRef;
    // The text while no inline child exists yet.
    public String text;
    public ArrayList children;

    /** Moves the text read so far into the child list, as the first text node. */
    public final void flushPendingText() {
        if (this.children == null) {
            this.children = new ArrayList();
        }
        if (this.text != null) {
            CopyableState7 node = new CopyableState7();
            node.name = this.text;
            this.children.add(node);
            this.text = null;
        }
    }

    @Override
    public ParagraphContext copyInstance() {
        ParagraphContext copy = new ParagraphContext();
        copy.charPrIdRef = this.charPrIdRef;
        copy.text = this.text;
        if (this.children != null) {
            copy.children = new ArrayList();
            for (Object child : this.children) {
                copy.children.add(child instanceof CopyableBase2 ? ((CopyableBase2) child).copyInstance() : child);
            }
        }
        copy.copyFrom(this);
        return copy;
    }
}
