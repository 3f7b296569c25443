package unnamed;

/**
 * A shape's parameter set (hp:parameterset). Its items are not read here.
 */
public class ParameterSet extends CloneableTarget {

    @Override
    public ParameterSet copyInstance() {
        return new ParameterSet();
    }
}
