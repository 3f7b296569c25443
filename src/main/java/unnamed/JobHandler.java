/*
 * A contract for handling an intent, starting a job and stopping one by id.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobHandler {
    void handleIntent(Intent intent);
    void startJob(JobParameters params);
    boolean stopJob(int jobId);
}
