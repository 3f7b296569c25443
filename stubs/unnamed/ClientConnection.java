// Stand-in for Firebase Sessions' connection to its lifecycle service (SessionLifecycleClient's
// ServiceConnection). The service stand-in accepts no binding, so neither callback runs.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ClientConnection implements ServiceConnection {
    public final Object client;
    public final int kind;

    public ClientConnection(Object client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
