/*
 * Holds a storage reference and a raw-JSON cache map. Its static method turns a list of
 * StorageExceptions into a list of RawJsonRepositoryExceptions, one for each.
 */
package unnamed;

import com.yandex.div.storage.RawJsonRepositoryException;
import com.yandex.div.storage.database.StorageException;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class StorageExceptionMapper {
    public final AdBillingListener storage;
    public final LinkedHashMap rawJsonCache = new LinkedHashMap<>();

    public StorageExceptionMapper(AdBillingListener storage) {
        this.storage = storage;
    }

    public static ArrayList wrapStorageExceptions(ArrayList exceptions) {
        int capacity = CollectionSizes.sizeOrDefault(exceptions, 10);
        ArrayList wrapped = new ArrayList<>(capacity);
        int index = 0;

        // Order is kept, and each new exception gets the original's message and the original
        // itself. A list element that is not a StorageException throws ClassCastException.
        for (int size = exceptions.size(); index < size; ++index) {
            StorageException exception = (StorageException) exceptions.get(index);
            String message = exception.getMessage();
            wrapped.add(new RawJsonRepositoryException(message, exception));
        }
        return wrapped;
    }
}
