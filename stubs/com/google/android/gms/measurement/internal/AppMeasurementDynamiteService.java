package com.google.android.gms.measurement.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the measurement SDK's dynamite service. It hands on to the bundled measurement
 * copy's controller (b), which records and sends nothing; it binds to no one.
 */
public class AppMeasurementDynamiteService extends Service {
    public unnamed.AppController b;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
