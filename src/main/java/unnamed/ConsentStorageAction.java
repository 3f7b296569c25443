package unnamed;

/** One storage instruction from the consent server: kind 2 writes, 3 clears the key. */
public final class ConsentStorageAction {
    public int kind;
    public String key;
}
