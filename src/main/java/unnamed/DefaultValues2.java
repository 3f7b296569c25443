/*
 * Shared constants, each initialized once in the static block: constant results for true, 1, 800
 * and 50 built with ContextUtils.constant, and three ErrorThrower instances created with kinds 5,
 * 6 and 7.
 */
package unnamed;

public abstract class DefaultValues2 {

    public static final ConstantResult DEFAULT_TRUE;

    public static final ConstantResult DEFAULT_ONE;

    public static final ConstantResult DEFAULT_800;

    public static final ConstantResult DEFAULT_50;

    public static final ErrorThrower FIRST_ERROR_THROWER;

    public static final ErrorThrower SECOND_ERROR_THROWER;

    public static final ErrorThrower THIRD_ERROR_THROWER;

    static {
        Boolean bool = Boolean.TRUE;
        DEFAULT_TRUE = ContextUtils.constant(bool);
        // The long literals make these constants hold Long values rather than Integer values.
        DEFAULT_ONE = ContextUtils.constant(1L);
        DEFAULT_800 = ContextUtils.constant(800L);
        DEFAULT_50 = ContextUtils.constant(50L);
        FIRST_ERROR_THROWER = new ErrorThrower((byte) 5);
        SECOND_ERROR_THROWER = new ErrorThrower((byte) 6);
        THIRD_ERROR_THROWER = new ErrorThrower((byte) 7);
    }
}
