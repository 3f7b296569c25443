package unnamed;

/**
 * The optimiser's shared instances of callbacks that capture nothing, told apart by kind. Kind 6 is
 * the recent list's favourite callback (ActionSetup 28): it holds no fragment, view model or
 * repository, so it has nothing to act on and the tap changes only the star drawn in the row.
 */
public final class NoArgAction implements Transform2 {
    public final byte kind;

    public NoArgAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return kotlin.Unit.INSTANCE;
    }
}
