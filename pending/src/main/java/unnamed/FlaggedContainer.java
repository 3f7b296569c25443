package unnamed;

/**
 * Passes the context and flag straight to BaseCoroutine and adds no behaviour.
 */
public class FlaggedContainer extends BaseCoroutine implements DeferredJob {
    public FlaggedContainer(CoroutineContextNode coroutineContextNode, boolean flag) {
        super(coroutineContextNode, flag);
    }
}
