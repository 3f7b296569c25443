// Stand-in for the Adjust SDK's com.adjust.sdk.scheduler.AsyncTaskExecutor (the SDK copy bundled
// in unnamed/ calls it). Attribution is a no-op here: nothing is tracked or sent.
package com.adjust.sdk.scheduler;

public abstract class AsyncTaskExecutor {
    public void onPostExecute(Object result) {}
}
