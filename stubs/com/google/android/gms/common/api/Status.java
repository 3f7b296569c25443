// Stand-in for Play services' com.google.android.gms.common.api.Status (the real constructor used
// here is package-private and its fields private): a call's status code, message and resolution.
package com.google.android.gms.common.api;

public final class Status {
    public final int statusCode;
    public final String statusMessage;
    public final android.app.PendingIntent pendingIntent;
    public final com.google.android.gms.common.ConnectionResult connectionResult;
    public Status(int statusCode, String statusMessage, android.app.PendingIntent pendingIntent, com.google.android.gms.common.ConnectionResult connectionResult) { this.statusCode = statusCode; this.statusMessage = statusMessage; this.pendingIntent = pendingIntent; this.connectionResult = connectionResult; }
    public int getStatusCode() { return statusCode; }
    public boolean isSuccess() { return statusCode <= 0; }
    @Override public String toString() { return "Status{statusCode=" + statusCode + ", resolution=" + pendingIntent + ", message=" + statusMessage + "}"; }
}
