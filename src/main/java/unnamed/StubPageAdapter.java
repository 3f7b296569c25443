package unnamed;

/**
 * Adds nothing to AbstractFuture beyond being a concrete subclass.
 */
public final class StubPageAdapter
        extends com.google.common.util.concurrent.AbstractFuture
{

    public StubPageAdapter()
    {
    }
}
