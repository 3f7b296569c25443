/*
 * Message with count, timestamp and text fields. It has one shared default instance, registered
 * when the class loads, and dynamicMethod answers numbered requests.
 */
package unnamed;

public final class ProtoMessage6 extends GeneratedMessage {

	private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();
	private int count;
	private long timestamp;
	private String text = "";

	static {
		registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
	}

	public ProtoMessage6() {
		super();
	}

	@Override
	public final Object dynamicMethod(int build) {
		// Shifts build down by one. So 1 returns byte 1, 3 returns the message info, 4 a new
		// message, 5 a builder and 6 the default instance. A build of 2 or any other value throws
		// NullPointerException.
		switch (build - 1) {
			case 0:
				return (byte) 1;
			default:
				throw null;
			case 2:
				Object[] fields = new Object[]{"", "", ""};
				ProtoMessage6 defaultInstance = DEFAULT_INSTANCE;
				return new RawMessageInfo(defaultInstance, "", fields);
			case 3:
				return new ProtoMessage6();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
		}
	}
}
