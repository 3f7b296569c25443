// Stands in for the Firebase installations API (not served): the installation id and its auth
// token, each fetched as a play-services Task.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface InstallationsProvider {
    Task<?> fetchToken();

    Task<String> fetchId();
}
