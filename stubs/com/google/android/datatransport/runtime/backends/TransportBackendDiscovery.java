// Stand-in for Firebase data transport's
// com.google.android.datatransport.runtime.backends.TransportBackendDiscovery: the service whose
// metadata lists the transport backends. No telemetry is uploaded here.
package com.google.android.datatransport.runtime.backends;

public class TransportBackendDiscovery extends android.app.Service {
    @Override public android.os.IBinder onBind(android.content.Intent intent) { return null; }
}
