package unnamed;

import com.google.android.gms.tasks.Task;

/** The installation identity the realtime config stream authenticates with: token and id. */
public interface TaskSource {
    /** The installation auth token. */
    Task primary();

    /** The installation id. */
    Task secondary();
}
