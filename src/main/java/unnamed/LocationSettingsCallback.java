/*
 * Turns a location settings result into the outcome of a Play services Task.
 * onLocationSettingsResult completes the wrapped TaskCompletionSource with TRUE on status code 0,
 * or fails it with an ApiException.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public final class LocationSettingsCallback extends TaskCallback {
    public final TaskCompletionSource completer;

    public LocationSettingsCallback(final TaskCompletionSource completer) {
        super();
        this.completer = completer;
    }

    /**
     * A null status fails with a fixed code 8 ApiException. A status with a resolution gives a
     * ResolvableApiException, otherwise a plain ApiException.
     */
    @Override
    public final void onLocationSettingsResult(final TaskResult taskResult) {
        final Status status = taskResult.status;
        // A TaskCompletionSource completes only once, so a second result delivered to the same
        // callback would throw.
        final TaskCompletionSource completer = this.completer;
        if (status == null) {
            completer.setException(new ApiException(new Status(8, "Got null status from location service", null)));
        }
        else if (status.getStatusCode() == 0) {
            completer.setResult(Boolean.TRUE);
        }
        else {
            completer.setException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
        }
    }

    @Override
    public final void onStart() {
    }
}
