package unnamed;

/**
 * Adds no behavior over BasePresenter; the constructor passes the host up.
 */
public final class WrapperAdapter extends BasePresenter {
    public WrapperAdapter(ViewHost viewHost) {
        super(viewHost);
    }
}
