package unnamed;

/** One parsed statement of a script, before it is turned into a runtime value. */
public interface EvalContextItem {
}
