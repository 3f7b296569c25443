/*
 * Builds a paragraph's text by joining its leaves' own strings in the order they were appended,
 * ignoring the document and the offsets; a paragraph with no leaves gives an empty string.
 */
package arr.pdfreader.documentreader.other.simpletext.model;

import java.util.ArrayList;
import java.util.List;

/** A paragraph: its paragraph format and its leaves in order. */
public class ParagraphElement extends SectionElement {
    private final List<LeafElement> leaves = new ArrayList<>();

    public void appendLeaf(LeafElement leaf) {
        leaves.add(leaf);
    }

    public List<LeafElement> getLeaves() {
        return leaves;
    }

    @Override
    public String getText(IDocument doc) {
        StringBuilder text = new StringBuilder();
        for (LeafElement leaf : leaves) {
            text.append(leaf.getText());
        }
        return text.toString();
    }
}
