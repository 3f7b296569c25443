package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 6: a text change of a UI-kit input (owner is its AdBillingListener binding, whose source
 * slot holds the input mask, if any) is handed to updater as the typed text, or as the masked
 * text when there is a mask.
 */
public final class InputChangeListener implements Function1<Object, Object> {
    public final AdBillingListener owner;
    public final Function1 updater;
    public final byte kind;

    public InputChangeListener(AdBillingListener owner, Function1 updater, byte kind) {
        this.owner = owner;
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object editable) {
        if (kind != 6) {
            throw new IllegalStateException("Unknown input listener kind " + kind);
        }
        String text = editable == null ? "" : editable.toString();
        InputMask mask = (InputMask) owner.source;
        if (mask != null) {
            mask.setValue(text);
            text = mask.getValue();
        }
        updater.invoke(text);
        return kotlin.Unit.INSTANCE;
    }
}
