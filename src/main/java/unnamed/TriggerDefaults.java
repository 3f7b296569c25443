package unnamed;

/** The input expression validator's default (ActionTriggerParser): an empty input is not allowed. */
public final class TriggerDefaults {
    public static final Animatable2 allowEmpty = new ConstantResult(Boolean.FALSE);

    private TriggerDefaults() {
    }
}
