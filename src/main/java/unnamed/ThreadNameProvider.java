package unnamed;

/**
 * The receiver of DelegatedCallInvoker kinds 0-2 (the thread checks: background, blocking, not
 * main); the checks read only the current thread, so it declares nothing.
 */
public interface ThreadNameProvider {
}
