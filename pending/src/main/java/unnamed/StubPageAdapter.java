package unnamed;

/**
 * Adds nothing to AbstractFutureState beyond being a concrete subclass.
 */
public final class StubPageAdapter
        extends AbstractFutureState
{

    public StubPageAdapter()
    {
    }
}
