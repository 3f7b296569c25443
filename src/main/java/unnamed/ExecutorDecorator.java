package unnamed;

/**
 * The future a wrapped executor reports to (DivAdUtils.wrapExecutor): a task the executor refuses
 * fails the future instead of being lost.
 */
public interface ExecutorDecorator {
    boolean setException(Throwable throwable);
}
