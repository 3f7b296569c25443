/*
 * Holds the five margin lengths of a paragraph and can deep-copy them. Each length is a ValueBox,
 * and a length stays null when its element was absent.
 */
package unnamed;

/**
 * The margins of an HWPX paragraph (hh:margin): first-line indent, left, right, space before and
 * space after.
 */
public class ParaMargin extends ContentHolder2 {
    public ValueBox indent;
    public ValueBox left;
    public ValueBox right;
    public ValueBox before;
    public ValueBox after;

    @Override
    public ParaMargin copy() {
        ParaMargin copy = new ParaMargin();
        // Each box that is present gets its own copy, so changing the copy's lengths leaves this
        // margin unchanged. Null boxes stay null.
        copy.indent = this.indent == null ? null : this.indent.copy();
        copy.left = this.left == null ? null : this.left.copy();
        copy.right = this.right == null ? null : this.right.copy();
        copy.before = this.before == null ? null : this.before.copy();
        copy.after = this.after == null ? null : this.after.copy();
        // The base's own state is brought over through copyFrom, after the boxes.
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ParaMargin copyInstance() {
        return copy();
    }
}
