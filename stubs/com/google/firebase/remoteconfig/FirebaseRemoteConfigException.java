// Stand-in for Firebase Remote Config's
// com.google.firebase.remoteconfig.FirebaseRemoteConfigException (firebase-config is not served):
// a fetch or activation failure, with the real client's error codes.
package com.google.firebase.remoteconfig;

/**
 * Extends Exception directly in this stub, unlike Firebase's class, which extends
 * FirebaseException, so a catch of FirebaseException misses it.
 */
public class FirebaseRemoteConfigException extends Exception {
    public enum Code {
        UNKNOWN(0),
        CONFIG_UPDATE_STREAM_ERROR(1),
        CONFIG_UPDATE_MESSAGE_INVALID(2),
        CONFIG_UPDATE_NOT_FETCHED(3),
        CONFIG_UPDATE_UNAVAILABLE(4);

        private final int value;

        Code(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private final Code code;

    public FirebaseRemoteConfigException(String message) { this(message, Code.UNKNOWN); }
    public FirebaseRemoteConfigException(String message, Throwable cause) { this(message, cause, Code.UNKNOWN); }

    public FirebaseRemoteConfigException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public FirebaseRemoteConfigException(String message, Throwable cause, Code code) {
        super(message, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
