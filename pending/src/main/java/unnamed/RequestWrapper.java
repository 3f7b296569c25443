package unnamed;

public final class RequestWrapper extends dramerex.pp0 {

    /**
     * Adds nothing of its own and passes the config straight to the superclass.
     */
    public RequestWrapper(dramerex.rp0 config) {
        super(config);
    }
}
