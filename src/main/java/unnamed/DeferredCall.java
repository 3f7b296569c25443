package unnamed;

/** A script value that is a command call still to be evaluated. */
public interface DeferredCall {
}
