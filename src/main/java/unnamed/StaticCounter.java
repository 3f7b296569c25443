package unnamed;

/** A shared count ConstantsHolder2 reads to set its class up first; nothing writes it. */
public final class StaticCounter {
    public static int value;

    private StaticCounter() {
    }
}
