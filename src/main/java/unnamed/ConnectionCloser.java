/*
 * Runnable that performs one of four actions on a ConnectionManager, chosen by the type byte. It
 * either closes the manager's channel, counts an event, closes its output channel and HTTP
 * connection, or records the current URL and schedules a connection open. Fields are set to null
 * after closing, so a later run of the same action finds nothing left to close.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.channels.Channel;

public final class ConnectionCloser implements Runnable {
    public final byte type;
    public final ConnectionManager manager;

    public ConnectionCloser(ConnectionManager connectionManager, byte b) {
        this.type = b;
        this.manager = connectionManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.type;
        ConnectionManager connectionManager = this.manager;
        switch (b) {
            case 0:
                Channel channel = connectionManager.channel;
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Cleared even after a failed close, so a later run of this action skips the
                    // channel.
                    connectionManager.channel = null;
                    return;
                }
                return;
            case 1:
                connectionManager.eventCount++;
                return;
            case 2:
                OutputChannel outputChannel = connectionManager.outputChannel;
                if (outputChannel != null) {
                    try {
                        // compareAndSet lets only the first caller close the output channel, even
                        // if this action runs more than once.
                        if (outputChannel.channel != null && outputChannel.closed.compareAndSet(false, true)) {
                            outputChannel.channel.close();
                        }
                    } catch (IOException e2) {
                        Log.e("hi4", "Exception when closing OutputChannel", e2);
                    }
                }
                // A close failure above is only logged, so the HTTP connection is still
                // disconnected.
                HttpURLConnection httpURLConnection = connectionManager.connection;
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                    connectionManager.connection = null;
                    return;
                }
                return;
            default:
                // The current URL is added to urlChain before the open task is queued under the
                // name fireOpenConnection.
                connectionManager.urlChain.add(connectionManager.currentUrl);
                ConnectionCallback connectionCallback = new ConnectionCallback(connectionManager, (byte) 1);
                connectionManager.execute(new ConnectionTask(connectionManager, connectionCallback, (byte) 2), "fireOpenConnection");
                return;
        }
    }
}
