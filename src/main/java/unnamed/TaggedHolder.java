package unnamed;

/**
 * A merged one-value holder chosen by kind. Kind 27 (SwitchTask case 6) is an open helper's
 * database reference: the wrapper of the SQLiteDatabase it last handed to its callbacks.
 */
public final class TaggedHolder {
    public final byte kind;
    public Object value;

    public TaggedHolder(byte kind) {
        this.kind = kind;
    }
}
