// Stand-in for DivKit's com.yandex.div.storage.database.StorageException (DivKit is not served;
// it is used only inside the bundled ad SDK copy): a database failure of the card storage, which
// StorageExceptionMapper wraps into RawJsonRepositoryException.
package com.yandex.div.storage.database;

public class StorageException extends RuntimeException {
    public StorageException(String message, Throwable cause) { super(message, cause); }
}
