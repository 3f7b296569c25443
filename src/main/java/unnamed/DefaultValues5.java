/*
 * Shared default constants: three ConstantResult values built from a double, a long and an int,
 * plus two Interpolator2 instances that differ only in their mode byte.
 */
package unnamed;

public abstract class DefaultValues5 {

    public static final ConstantResult DEFAULT_RATIO = ConstantResults.of(0.19);
    public static final ConstantResult DEFAULT_TWO = ConstantResults.of(2L);
    public static final ConstantResult DEFAULT_ZERO = ConstantResults.of(0);
    public static final Interpolator2 DEFAULT_START = new Interpolator2((byte) 0);
    public static final Interpolator2 DEFAULT_END = new Interpolator2((byte) 1);
}
