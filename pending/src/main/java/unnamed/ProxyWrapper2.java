package unnamed;

public final class ProxyWrapper2 extends BasePresenter
{
    public ProxyWrapper2(final ViewHost viewHost) {
        super(viewHost);
    }
}
