// Stand-in for DivKit's com.yandex.div.storage.RawJsonRepositoryException (DivKit is not served;
// it is used only inside the bundled ad SDK copy).
package com.yandex.div.storage;

public class RawJsonRepositoryException extends DivStorageErrorException {
    public RawJsonRepositoryException(String message, Throwable cause) { super(message, cause); }
}
