package unnamed;

/** The "expression" input validator template (its properties: TriggerTemplate). */
public final class ExpressionCondition extends Condition {
    public final TriggerTemplate value;

    public ExpressionCondition(TriggerTemplate value) {
        this.value = value;
    }
}
