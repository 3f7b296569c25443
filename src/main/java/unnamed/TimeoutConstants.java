/*
 * Three default holders wrapping the long values 5, 10 and 10; the medium and long holders wrap
 * the same Long instance.
 */
package unnamed;

public abstract class TimeoutConstants {
    public static final DefaultValueHolder shortTimeout;
    public static final DefaultValueHolder mediumTimeout;
    public static final DefaultValueHolder longTimeout;

    static {
        Long ten;
        shortTimeout = new DefaultValueHolder(ContextUtils.wrap(Long.valueOf(5L)));
        mediumTimeout = new DefaultValueHolder(ContextUtils.wrap(ten = Long.valueOf(10L)));
        longTimeout = new DefaultValueHolder(ContextUtils.wrap(ten));
    }
}
