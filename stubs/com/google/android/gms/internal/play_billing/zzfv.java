// Stand-in for Play Billing's internal com.google.android.gms.internal.play_billing.zzfv: an
// output failure while writing its protobuf data.
package com.google.android.gms.internal.play_billing;

public class zzfv extends java.io.IOException {
    public zzfv(String message) { super(message); }
    public zzfv(Throwable cause) { super(cause); }
}
