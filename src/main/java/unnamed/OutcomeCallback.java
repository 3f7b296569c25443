package unnamed;

/** Takes the outcome of a background load (Lottie's task result: a composition or an error). */
public interface OutcomeCallback {
    void deliver(Outcome outcome);
}
