package unnamed;

/**
 * An HWPX note (footnote or endnote): its body, a paragraph sub-list.
 */
public abstract class AbstractTree extends ContentHolder2 {
    public TreeNode node;
}
