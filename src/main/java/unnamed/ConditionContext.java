package unnamed;

/** The device-state tracker a BaseCondition watches (the WorkManager copy's ConstraintTracker). */
public interface ConditionContext {
}
