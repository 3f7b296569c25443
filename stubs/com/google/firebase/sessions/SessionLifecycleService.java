// Stand-in for Firebase Sessions' com.google.firebase.sessions.SessionLifecycleService: the
// sessions service the app binds to. It keeps no sessions here and accepts no binding.
package com.google.firebase.sessions;

public class SessionLifecycleService extends android.app.Service {
    @Override public android.os.IBinder onBind(android.content.Intent intent) { return null; }
}
