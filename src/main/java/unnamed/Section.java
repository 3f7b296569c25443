package unnamed;

/**
 * One HWPX section part (hs:sec): its paragraphs.
 */
public class Section extends ParagraphList {

    @Override
    public Section copy() {
        Section copy = new Section();
        copyItemsInto(copy);
        return copy;
    }
}
