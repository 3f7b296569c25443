package unnamed;

import androidx.work.impl.model.WorkSpec;

/**
 * One kind of work constraint (the WorkManager copy's ConstraintController): whether a work spec
 * has the constraint (check), and whether a tracked state value leaves it unmet (checkValue).
 */
public abstract class BaseCondition {
    public final ConditionContext context;

    public BaseCondition(ConditionContext context) {
        this.context = context;
    }

    public abstract boolean check(WorkSpec spec);

    public abstract boolean checkValue(Object value);
}
