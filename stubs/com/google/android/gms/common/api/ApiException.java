// Stand-in for Play services' com.google.android.gms.common.api.ApiException: a failed call,
// carrying its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    protected final Status mStatus;
    public ApiException(Status status) { super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : "")); this.mStatus = status; }
    public Status getStatus() { return mStatus; }
    public int getStatusCode() { return mStatus.statusCode; }
}
