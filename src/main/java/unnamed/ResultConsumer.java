package unnamed;

/** Takes one result (a callback of the form "consumer of T"); some callers name it invoke. */
public interface ResultConsumer {
    void accept(Object result);

    default void invoke(Object result) {
        accept(result);
    }
}
