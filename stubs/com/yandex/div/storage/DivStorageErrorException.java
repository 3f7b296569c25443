// Stand-in for DivKit's com.yandex.div.storage.DivStorageErrorException (DivKit is not served; it
// is used only inside the bundled ad SDK copy).
package com.yandex.div.storage;

public class DivStorageErrorException extends RuntimeException {
    public DivStorageErrorException(String message, Throwable cause) { super(message, cause); }
}
