// Stand-in for Tink's shaded protobuf InvalidProtocolBufferException (tink-android is not on the
// class path): the parse error the Tink copy in unnamed/ throws and catches. Hands nothing on.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }
}
