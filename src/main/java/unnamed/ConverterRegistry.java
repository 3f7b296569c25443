/*
 * Static setup creates four lazy values from PlatformCallable codes 3, 0, 1 and 2, in that order.
 * Only code 1 is kept, as CONVERTERS, and the rest are discarded.
 */
package unnamed;

public abstract class ConverterRegistry {
	public static final AbstractScheduler2 CONVERTERS;

	static {
		ArgChecks.createLazy(new PlatformCallable((byte) 3));
		ArgChecks.createLazy(new PlatformCallable((byte) 0));

		CONVERTERS = ArgChecks.createLazy(new PlatformCallable((byte) 1));
		int value = SharedConstants.VALUE;
		ArgChecks.createLazy(new PlatformCallable((byte) 2));
	}
}
