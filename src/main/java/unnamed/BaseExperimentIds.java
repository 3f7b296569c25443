package unnamed;

/** The value type of the experiment ids sent with a log event (ExperimentIds is the one kind). */
public abstract class BaseExperimentIds {
}
