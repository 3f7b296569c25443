package unnamed;

public final class ProtoMessage5 extends eg9 {
	private int bitField0;
	private int status;
	private int size;
	private FieldList fields;

	private static final ProtoMessage5 DEFAULT_INSTANCE;

	@Override
	public final Object f(int code) {
		switch (code - 1) {
			case 0:
				return (byte)1;
			case 1:
			default:
				throw null;
			case 2:
				Object[] schema = {"", "", "", ProtoFieldType.ENUM, "", ProtoFieldType.ENUM};
				return new ci9(DEFAULT_INSTANCE, "", schema);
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
		eg9.l(ProtoMessage5.class, msg);
	}

	{
		bitField0 = 0;
		status = 0;
		size = 0;
		fields = ProtoFieldLists.EMPTY_LIST;
	}
}
