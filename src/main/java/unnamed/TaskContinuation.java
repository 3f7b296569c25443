package unnamed;

/** A continuation step of the Play services task chain; the step itself is TaskCompleteListener's. */
public interface TaskContinuation {
}
