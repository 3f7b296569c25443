package unnamed;

/**
 * The mask of a UI-kit text input: setValue takes the typed text, getValue gives it back as the
 * mask shapes it (the kit's input mask; AdBillingListener's input roles read only these).
 */
public abstract class InputMask {
    public abstract void setValue(String raw);

    public abstract String getValue();
}
