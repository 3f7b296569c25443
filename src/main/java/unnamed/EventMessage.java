/*
 * Defines a generated message with two private fields, and registers a single default instance
 * when the class is initialised.
 */
package unnamed;

public final class EventMessage extends GeneratedMessage {

	private static final EventMessage defaultInstance;
	private long duration;
	private int flags;

	static {
		EventMessage instance = new EventMessage();
		defaultInstance = instance;
		GeneratedMessage.registerDefaultInstance(EventMessage.class, instance);
	}

	@Override
	public final Object dynamicMethod(int i) {
		// The code is shifted by one: 1 returns the byte 1, 3 returns message info built from
		// empty strings, 4 a new instance, 5 a builder and 6 the shared default. Code 2 and any
		// other value throw null, which raises a NullPointerException.
		switch(i - 1) {
		case 0:
			return Byte.valueOf((byte)1);
		case 1:
		default:
			throw null;
		case 2:
			Object[] strArray = new Object[2];
			strArray[0] = "";
			strArray[1] = "";
			return new RawMessageInfo(defaultInstance, "", strArray);
		case 3:
			return new EventMessage();
		case 4:
			return new MessageBuilder(defaultInstance);
		case 5:
			return defaultInstance;
		}
	}
}
