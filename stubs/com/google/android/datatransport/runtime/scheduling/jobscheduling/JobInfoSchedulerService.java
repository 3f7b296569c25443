// Stand-in for Firebase data transport's
// com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService: the
// job that would upload queued telemetry. It uploads nothing here. b is the R8 static the caller
// reads when the class loads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class JobInfoSchedulerService extends android.app.job.JobService {
    public static int b;
    @Override public boolean onStartJob(android.app.job.JobParameters params) { return false; }
    @Override public boolean onStopJob(android.app.job.JobParameters params) { return false; }
}
