package unnamed;

/**
 * Passes the host to BasePresenter and adds nothing else.
 */
public final class DelegatingReader extends BasePresenter {

    public DelegatingReader(ViewHost host) {
        super(host);
    }

}
