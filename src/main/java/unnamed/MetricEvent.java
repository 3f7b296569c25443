/*
 * Generated protobuf-lite style message for a metric event. It has an optional index and status,
 * each tracked by its own presence bit. It also has a oneof payload whose case number records
 * which type is held. The static setters change an instance in place, and dynamicMethod serves the
 * runtime's requests for schema, new instances, builders and the default instance.
 */
package unnamed;

public final class MetricEvent extends GeneratedMessage {
    private int bitField;
    /**
     * The payload case is 0 when no payload is set, 3 for an ItemPresenter and 4 for a
     * PayloadValue.
     */
    private int payloadCase = 0;
    private Object payload;
    private int index;
    private int status;
    private static final MetricEvent DEFAULT_INSTANCE;
    static {
        MetricEvent defaultInstance = new MetricEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(MetricEvent.class, defaultInstance);
    }

    public static void setIndex(MetricEvent event, int index) {
        // Stores one less than the value given, so setIndex(event, 3) keeps 2. Bit 1 of bitField
        // marks the index as present.
        event.index = index - 1;
        event.bitField |= 1;
    }

    public static DelegatingReader newBuilder() {
        return (DelegatingReader) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setStatus(MetricEvent event, MetricStatus status) {
        // Keeps the status's wire number, not the enum object. Bit 2 of bitField marks the status
        // as present.
        event.status = status.number;
        event.bitField |= 2;
    }

    public static void setPayloadValue(MetricEvent event, PayloadValue value) {
        event.payload = value;
        event.payloadCase = 4;
    }

    public static void setOtherPayload(MetricEvent event, ItemPresenter value) {
        event.payload = value;
        event.payloadCase = 3;
    }

    @Override
    public final Object dynamicMethod(int operation) {
        // The switch uses operation minus 1. Operation 1 returns the byte 1, 3 returns the schema
        // info, 4 a new empty message, 5 a builder and 6 the shared default. Any other value, 2
        // included, throws a NullPointerException.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EnumVerifiers.indexVerifier, ScalarPayload.class, ItemPresenter.class, PayloadValue.class, "", EnumVerifiers.statusVerifier});
            case 3:
                return new MetricEvent();
            case 4:
                return new DelegatingReader(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final PayloadValue getPayload() {
        // A payload of the other oneof type, or none, yields PayloadValue's default instance
        // instead of null.
        if (this.payloadCase == 4) {
            return (PayloadValue) this.payload;
        }
        return PayloadValue.getDefaultInstance();
    }
}
