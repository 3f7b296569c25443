package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A reader whose suspending steps resume through their continuation objects
 * (ResultContinuation, FileReadContinuation, FileWriteContinuation, SuspendingCallContinuation):
 * each entry point is called again with the continuation when the step resumes.
 */
public interface ReaderStep {
    Object execute(Continuation continuation);

    Object read(Continuation continuation);

    Object writeToFile(Object target, Continuation continuation);

    Object process(Object first, Object second, Continuation continuation);
}
