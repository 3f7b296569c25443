/*
 * Turns a mode byte fixed at construction into a newly built object wrapped around the same owner,
 * each time invoke runs. The constructor stores the owner and the mode, and invoke only reads
 * them, so one instance always produces the same kind of result.
 */
package unnamed;

/**
 * Zero-argument supplier that builds a new owner-bound object on every call.
 */
public final class LazyComponentFactory extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
    /**
     * Holds any byte, including negative values, and never changes after construction.
     */
    public final byte mode;
    public final ContentOwner owner;

    public LazyComponentFactory(ContentOwner owner, byte mode) {
        // The zero passed to the Kotlin Lambda base sets its arity, which matches the no-argument
        // invoke below.
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The fields are copied into locals before the switch, so every branch wraps the same
        // owner.
        byte selector = mode;
        ContentOwner base = owner;

        // Modes 2, 5, 11, 20 and 23 return ContentOwnerLambda with modes 24 to 28 in that order.
        // For example, mode 11 gives mode 26. Mode 29 and any unlisted value fall through to
        // OwnerMapper.
        switch (selector) {
            case 0: return new OwnerProvider(base);
            case 1: return new OwnerFactory(base);
            case 2: return new ContentOwnerLambda(base, (byte) 24);
            case 3: return new OwnerBinder(base);
            case 4: return new OwnerHandler(base);
            case 5: return new ContentOwnerLambda(base, (byte) 25);
            case 6: return new OwnerLoader(base);
            case 7: return new OwnerResolver(base);
            case 8: return new OwnerTracker(base);
            case 9: return new OwnerRegistry(base);
            case 10: return new OwnerController(base);
            case 11: return new ContentOwnerLambda(base, (byte) 26);
            case 12: return new OwnerManager(base);
            case 13: return new OwnerObserver(base);
            case 14: return new OwnerDispatcher(base);
            case 15: return new OwnerProcessor(base);
            case 16: return new OwnerBuilder(base);
            case 17: return new OwnerValidator(base);
            case 18: return new OwnerAdapter(base);
            case 19: return new OwnerStore(base);
            case 20: return new ContentOwnerLambda(base, (byte) 27);
            case 21: return new OwnerCache(base);
            case 22: return new OwnerMonitor(base);
            case 23: return new ContentOwnerLambda(base, (byte) 28);
            case 24: return new OwnerReporter(base);
            case 25: return new OwnerScheduler(base);
            case 26: return new OwnerSelector(base);
            case 27: return new OwnerFormatter(base);
            case 28: return new OwnerRenderer(base);
            // This branch also catches negative bytes, so (byte) -1 yields an OwnerMapper just as
            // 29 or 100 would.
            default: return new OwnerMapper(base);
        }
    }
}
