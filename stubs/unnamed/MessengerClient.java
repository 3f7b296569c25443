// Stand-in for the cloud-messaging RPC internals (Firebase Messaging's copy): the client that
// sends a request bundle to Google Play services and answers with the reply bundle. Nothing in
// this app builds one; MessageTaskContinuation resends through it.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

public interface MessengerClient {
    Task sendMessage(Bundle request);
}
