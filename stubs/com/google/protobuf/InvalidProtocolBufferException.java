// Stand-in for protobuf-javalite's InvalidProtocolBufferException (protobuf is not on the class
// path; only AppUtils' copy of protobuf's UTF-8 decoder names it). Hands nothing on.
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }
}
