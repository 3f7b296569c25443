package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.d;

/**
 * Something that holds a Tink proto message (protobuf's MessageLiteOrBuilder). The bundled
 * builders ask for that message under four names; each is the same message.
 */
public interface ProtoHolder {
    GeneratedMessageLite getMessage();

    d getBytes();

    d getUnknownFields();

    d getProto();

    /** A fifth name for the same message (ProtoWrapper2 asks for it so). */
    default d getByteString() {
        return getBytes();
    }
}
