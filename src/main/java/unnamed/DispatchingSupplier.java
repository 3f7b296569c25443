package unnamed;

/**
 * Capture-free suppliers picked by kind; kind 26 gives the premium offer screen its remote
 * config.
 */
public final class DispatchingSupplier implements ResultProvider2 {
    public final byte kind;

    public DispatchingSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 26:
                return ReaderUtils.loadPremiumOfferConfig();
            default:
                throw new IllegalStateException("No supplier of kind " + kind);
        }
    }
}
