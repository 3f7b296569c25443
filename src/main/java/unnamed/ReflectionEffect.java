package unnamed;

/**
 * HWPX model object (reflection effect); its reader fills the fields.
 */
public class ReflectionEffect extends ContentHolder2 {

    @Override
    public ReflectionEffect copy() {
        ReflectionEffect copy = new ReflectionEffect();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ReflectionEffect copyInstance() {
        return copy();
    }
}
