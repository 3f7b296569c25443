package unnamed;

/**
 * The UTF-8 processor Utf8Utils3 picks: kind 1 the Unsafe-based one, kind 0 the portable one.
 * Nothing calls a processor method in the tree, so it carries only its kind.
 */
public final class ProcessorImpl extends AppUtils5 {
    public final byte kind;

    public ProcessorImpl(byte kind) {
        this.kind = kind;
    }
}
