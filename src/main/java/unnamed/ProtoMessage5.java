/*
 * A generated message with two int fields, a presence bitfield and a list field that starts as the
 * shared empty list. dynamicMethod switches on code minus one. 0 returns 1, 2 builds the message
 * info from the schema, 3 makes a new instance, 4 a builder and 5 returns the default instance
 * that the static block registers.
 */
package unnamed;

public final class ProtoMessage5 extends GeneratedMessage {
	private int bitField0;
	private int status;
	private int size;
	private MessageList fields;

	private static final ProtoMessage5 DEFAULT_INSTANCE;

	@Override
	public final Object dynamicMethod(int code) {
		switch (code - 1) {
			case 0:
				return (byte)1;
			case 1:
			default:
				throw null;
			case 2:
				Object[] schema = {"", "", "", EnumVerifiers.VERIFIER, "", EnumVerifiers.VERIFIER};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", schema);
			case 3:
				return new ProtoMessage5();
			case 4:
				return new ProtoBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
		}
	}


	static {
		ProtoMessage5 msg = new ProtoMessage5();
		DEFAULT_INSTANCE = msg;
		GeneratedMessage.registerDefaultInstance(ProtoMessage5.class, msg);
	}

	{
		bitField0 = 0;
		status = 0;
		size = 0;
		fields = ObjectArrayList.EMPTY_LIST;
	}
}
