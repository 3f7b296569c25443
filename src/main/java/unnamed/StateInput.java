package unnamed;

/**
 * The input of CounterState2.process, kept across its suspension (ResumeContinuation.input);
 * nothing more of it is known.
 */
public interface StateInput {
}
