package unnamed;

/**
 * HWPX model object (page hiding); its reader fills the fields.
 */
public class PageHiding extends ContentHolder2 {

    @Override
    public PageHiding copy() {
        PageHiding copy = new PageHiding();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public PageHiding copyInstance() {
        return copy();
    }
}
