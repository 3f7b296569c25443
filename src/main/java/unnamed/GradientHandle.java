package unnamed;

/**
 * HWPX model object (gradient handle); its reader fills the fields.
 */
public class GradientHandle extends ContentHolder2 {

    @Override
    public GradientHandle copyInstance() {
        GradientHandle copy = new GradientHandle();
        copy.copyFrom(this);
        return copy;
    }
}
