package unnamed;

/** A running piece of work that can be cancelled; also holds Kotlin's index-overflow check. */
public interface Cancellable {
    void cancel();

    static void throwIndexOverflow() {
        IndexChecks.throwIndexOverflow();
    }
}
