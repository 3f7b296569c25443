package unnamed;

/**
 * Passed to DebugLog.logDebug when scan completion is logged.
 */
public interface HandlerProvider {
   CoroutineContextNode getHandler();
}
