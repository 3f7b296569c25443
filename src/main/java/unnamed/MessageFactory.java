package unnamed;

/** Where the bundled protobuf runtime gets a message class's schema info (protobuf's MessageInfoFactory). */
public interface MessageFactory {
    boolean isSupported(Class messageType);

    RawMessageInfo messageInfoFor(Class messageType);
}
