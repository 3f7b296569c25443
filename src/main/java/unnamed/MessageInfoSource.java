package unnamed;

/** Where a bundled protobuf-lite copy gets a message class's schema info (protobuf's MessageInfoFactory). */
public interface MessageInfoSource {
    boolean isSupported(Class messageType);

    RawMessageInfo getMessageInfo(Class messageType);
}
