// Stand-in for Firebase data transport's com.google.android.datatransport.runtime.scheduling.jobsc
// heduling.AlarmManagerSchedulerBroadcastReceiver: the alarm receiver that would upload queued
// telemetry. It does nothing here. a is the R8 static the caller reads when the class loads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver extends android.content.BroadcastReceiver {
    public static int a;
    @Override public void onReceive(android.content.Context context, android.content.Intent intent) {}
}
