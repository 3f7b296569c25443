package unnamed;

public final class RequestOptionsWrapper extends dramerex.pp0 {
    /**
     * Adds nothing and passes the request info to the parent.
     */
    public RequestOptionsWrapper(dramerex.rp0 otherAdRequestInfo) {
        super(otherAdRequestInfo);
    }
}
