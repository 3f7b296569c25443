// Stands in for Play Core's InstallState implementation (com.google.android.play.core.install.zza
// in app-update), which the app builds from an install-status broadcast. The served release has a
// package-private constructor in another argument order, so this holds the broadcast's values with
// the install status in field a, as the app's update handler reads it.
package com.google.android.play.core.install;

public final class zza {
    public final int a;
    public final long b;
    public final long c;
    public final int d;
    public final String e;

    public zza(String packageName, long bytesDownloaded, long totalBytesToDownload, int installStatus, int installErrorCode) {
        this.e = packageName;
        this.b = bytesDownloaded;
        this.c = totalBytesToDownload;
        this.a = installStatus;
        this.d = installErrorCode;
    }

    @Override
    public String toString() {
        return "InstallState{installStatus=" + a + ", bytesDownloaded=" + b + ", totalBytesToDownload="
                + c + ", installErrorCode=" + d + ", packageName=" + e + "}";
    }
}
