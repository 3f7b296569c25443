package unnamed;

/**
 * HWPX model object (scroll bar element); its reader fills the fields.
 */
public class ScrollBarElement extends BaseFilter {

    @Override
    public ScrollBarElement copy() {
        ScrollBarElement copy = new ScrollBarElement();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ScrollBarElement copyInstance() {
        return copy();
    }
}
