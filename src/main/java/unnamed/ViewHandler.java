package unnamed;

import androidx.datastore.core.CorruptionException;

/**
 * What a data store does when its file cannot be read (as DataStore's CorruptionHandler): give a
 * replacement value or rethrow.
 */
public interface ViewHandler {
    Object handleCorruption(CorruptionException ex);
}
