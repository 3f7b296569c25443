package unnamed;

/**
 * An HWPX paragraph sub-list (hp:subList) of a table cell, header, footer or note. code is the
 * vertical alignment: 1 + its position in SubListElement.VERTICAL (0 unset).
 */
public class TreeNode extends ParagraphList {
    public int code;

    @Override
    public TreeNode copy() {
        TreeNode copy = new TreeNode();
        copy.code = this.code;
        copyItemsInto(copy);
        return copy;
    }
}
