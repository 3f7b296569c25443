package unnamed;

/**
 * Kind 7: a named marker value of the coroutine internals (a select clause's states and its
 * "no result" token), compared by identity; its name is only for printing.
 */
public final class StateKey {
    public final String name;
    public final byte kind;

    public StateKey(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + this.name + ">";
    }
}
