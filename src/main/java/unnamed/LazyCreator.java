package unnamed;

/**
 * A view creator made once per component; read only by DispatchingLambda2 case 15, which
 * creates the instance on the first call and keeps it.
 */
public class LazyCreator {
    public Object instance;

    /** Nothing in the tree says what the instance is: the component itself stands for it. */
    public Object create(DivComponent component) {
        return component;
    }
}
