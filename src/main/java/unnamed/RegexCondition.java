package unnamed;

/** The "regex" input validator template. */
public final class RegexCondition extends Condition {
    public final RegexConditionData value;

    public RegexCondition(RegexConditionData value) {
        this.value = value;
    }
}
