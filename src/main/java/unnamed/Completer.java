package unnamed;

/**
 * The completer a delegating scheduled future hands to the task it schedules (the scheduling
 * executor copy's CompleterTask and CursorSwapTask kind 14 read it from JsonContext.completer).
 */
public interface Completer extends CompletableBase {
}
