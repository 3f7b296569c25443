package unnamed;

import android.os.Bundle;

/**
 * Callback with three steps: start, one event per item, and creating a LoaderResult from a Bundle.
 */
public interface LaunchCallback {
    void onStart();

    void onEvent(Object item);

    LoaderResult onCreateResult(Bundle data);
}
