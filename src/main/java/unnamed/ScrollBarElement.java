package unnamed;

/**
 * HWPX model object (scroll bar element); its reader fills the fields.
 */
public class ScrollBarElement extends ContentHolder2 {

    @Override
    public ScrollBarElement copyInstance() {
        ScrollBarElement copy = new ScrollBarElement();
        copy.copyFrom(this);
        return copy;
    }
}
