// Stand-in for Play services' com.google.android.gms.common.ConnectionResult (basement's real
// class keeps these fields private under R8 names): a connection result with its code, resolution
// and message. Play services are never reached here.
package com.google.android.gms.common;

public final class ConnectionResult implements android.os.Parcelable {
    public static final int SUCCESS = 0;
    public static final android.os.Parcelable.Creator<ConnectionResult> CREATOR = new android.os.Parcelable.Creator<ConnectionResult>() {
    @Override public ConnectionResult createFromParcel(android.os.Parcel in) { in.readInt(); int code = in.readInt(); android.app.PendingIntent intent = in.readParcelable(android.app.PendingIntent.class.getClassLoader()); return new ConnectionResult(code, intent, in.readString()); }
    @Override public ConnectionResult[] newArray(int size) { return new ConnectionResult[size]; }
    };
    public final int statusCode;
    public final android.app.PendingIntent pendingIntent;
    public final String message;
    public ConnectionResult(int statusCode, android.app.PendingIntent pendingIntent, String message) { this.statusCode = statusCode; this.pendingIntent = pendingIntent; this.message = message; }
    public int getErrorCode() { return statusCode; }
    public boolean isSuccess() { return statusCode == SUCCESS; }
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(android.os.Parcel out, int flags) { out.writeInt(1); out.writeInt(statusCode); out.writeParcelable(pendingIntent, flags); out.writeString(message); }
    @Override public String toString() { return "ConnectionResult{statusCode=" + statusCode + ", resolution=" + pendingIntent + ", message=" + message + "}"; }
}
