package unnamed;

/**
 * The event a callback of ValueFormatter (kind 21) receives and ignores; no other code names it or
 * builds one, so it carries nothing.
 */
public final class CallbackEvent {
}
