// Stand-in for Play services cloud messaging's internal com.google.android.gms.cloudmessaging.zzt
// (the served one has another constructor): an IPC failure with its message and cause.
package com.google.android.gms.cloudmessaging;

public final class zzt extends Exception {
    public zzt(String message, Throwable cause) { super(message, cause); }
}
