// Stand-in for UCE-Handler's com.rohitss.uceh.UCEDefaultActivity (not served): the crash screen.
// It shows nothing of its own; a() restarts the app's launcher activity, b() gives the crash log
// the intent carries, c() picks whether the log is shown.
package com.rohitss.uceh;

public class UCEDefaultActivity extends android.app.Activity {
    /** The log flag's default: the crash log is not expanded. */
    public static int d = 0;
    private boolean showLog;
    public void a() { android.content.Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName()); if (launch != null) { launch.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK); startActivity(launch); } finish(); }
    public String b(android.content.Context context, android.content.Intent intent) { String log = intent != null ? intent.getStringExtra("EXTRA_ERROR_INFO") : null; return log != null ? log : ""; }
    public void c(boolean show) { this.showLog = show; }
}
