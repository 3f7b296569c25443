// Stand-in for Firebase Messaging's FirebaseMessagingService (a push service that needs Play
// services and a Firebase project). It is an ordinary Service here: no token is fetched and
// nothing is delivered unless an intent is handed to b(Intent), as the service's dispatcher does.
// It hands messages on as the app's IncomingMessage.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import unnamed.IncomingMessage;

public abstract class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(IncomingMessage message) {
    }

    /** The system starts the service with each delivered intent; it is handled at once. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            b(intent);
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    /** Handles one delivered intent: a new registration token, or a message. */
    public void b(Intent intent) {
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
            return;
        }
        Bundle extras = intent.getExtras();
        onMessageReceived(new IncomingMessage(extras != null ? extras : new Bundle()));
    }
}
