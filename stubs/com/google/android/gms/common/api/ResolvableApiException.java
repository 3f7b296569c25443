// Stand-in for Play services' com.google.android.gms.common.api.ResolvableApiException: a failed
// call that the user can resolve through its PendingIntent.
package com.google.android.gms.common.api;

public final class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) { super(status); }
    public android.app.PendingIntent getResolution() { return mStatus.pendingIntent; }
}
