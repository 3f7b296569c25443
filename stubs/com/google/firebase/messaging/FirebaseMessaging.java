// Stands in for Firebase Messaging's FirebaseMessaging, under the R8 member names the app's merged
// receiver uses: field b (the app context) and static b(task, delaySeconds) (enqueue a token sync).
// Push messaging is not served in this build (see deps.md), so a sync task is dropped.
package com.google.firebase.messaging;

import android.content.Context;

public final class FirebaseMessaging {
    public final Context b;

    public FirebaseMessaging(Context context) {
        this.b = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Would run task after delaySeconds; no sync is scheduled without the push service. */
    public static void b(Runnable task, long delaySeconds) {
    }
}
