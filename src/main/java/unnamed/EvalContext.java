package unnamed;

/**
 * A value of the measurement library's script runtime (numbers, functions, signals). EMPTY is
 * what a statement list yields when it produces nothing.
 */
public interface EvalContext {
    EvalContext EMPTY = EvalResult.UNDEFINED;
}
