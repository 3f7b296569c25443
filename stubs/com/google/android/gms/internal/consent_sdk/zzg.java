// Stand-in for the User Messaging Platform's internal
// com.google.android.gms.internal.consent_sdk.zzg (UMP is not served): a consent error with its
// code. Consent is treated as not required here, so nothing reports one to a server.
package com.google.android.gms.internal.consent_sdk;

public final class zzg extends Exception {
    private final int code;
    public zzg(int code, String message) { super(message); this.code = code; }
    public int getCode() { return code; }
    /** The form error this exception stands for (itself). */
    public zzg a() { return this; }
}
