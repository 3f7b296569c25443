/*
 * Handles clicks on the crash screen of a UCEDefaultActivity, with one listener per button and the
 * action byte choosing what the click does. Action 0 ends the app, actions 1 and 3 call into the
 * activity, and action 2 shares the error log. Any value outside 0 to 4 opens a dialog that shows
 * the log, with a copy button and a close button.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rohitss.uceh.UCEDefaultActivity;

public final class CrashReportClickListener implements View.OnClickListener {

    public final byte action;
    public final UCEDefaultActivity activity;

    public CrashReportClickListener(UCEDefaultActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        UCEDefaultActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int cacheFlag = CacheConstants.NONE;
                // The activity finishes before the process is killed so that it closes first;
                // System.exit runs only if killProcess has not already ended the process.
                activity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
                return;
            }
            case 1: {
                int activityFlag = UCEDefaultActivity.d;
                activity.a();
                return;
            }
            case 2: {
                int activityFlag = UCEDefaultActivity.d;
                // The log text comes from activity.b, called with the activity's own launch
                // intent. It is sent as plain text with a fixed subject through a system chooser,
                // so the user picks the app that receives it.
                String log = activity.b(activity, activity.getIntent());
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.addFlags(524288);
                intent.putExtra("android.intent.extra.SUBJECT", "Application Crash Error Log");
                intent.putExtra("android.intent.extra.TEXT", log);
                activity.startActivity(Intent.createChooser(intent, "Share Error Log"));
                return;
            }
            case 3: {
                int activityFlag = UCEDefaultActivity.d;
                activity.c(true);
                return;
            }
            case 4: {
                int activityFlag = UCEDefaultActivity.d;
                activity.c(false);
                activity.b(activity, activity.getIntent());
                int cacheFlag = CacheConstants.NONE;
                throw null;
            }
            default: {
                TextView messageView = (TextView) new AlertDialog.Builder(activity).setTitle("Error Log")
                        .setMessage(activity.b(activity, activity.getIntent()))
                        .setPositiveButton("Copy Log & Close", new CopyLogClickListener(this))
                        .setNeutralButton("Close", new DismissOnClickListener())
                        .show().findViewById(android.R.id.message);
                // The message view is looked up only after show(); if it is not found, the dialog
                // keeps its default text size.
                if (messageView != null) {
                    messageView.setTextSize(2, 18f);
                }
                return;
            }
        }
    }
}
