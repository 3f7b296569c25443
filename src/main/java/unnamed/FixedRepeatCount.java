package unnamed;

/** A fixed number of plays (value.count). */
public final class FixedRepeatCount extends RepeatCount {
    public final FixedDelay value;

    public FixedRepeatCount(FixedDelay value) {
        this.value = value;
    }
}
