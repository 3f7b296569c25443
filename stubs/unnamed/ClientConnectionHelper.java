// Stand-in for Play services' per-API connection helper of the API manager (unnamed.ReactorTask
// kinds 10 and 11): its client, API key and manager, whether it is ready, the account accessor and
// scopes got from sign-in. No Play services API connects in this build.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ClientConnectionHelper {
    public Object client;
    public Object apiKey;
    public Object manager;
    public boolean ready;
    public Object accountAccessor;
    public Object scopes;

    /** A failed connection; nothing waits on one here. */
    public void onFailure(ConnectionResult result) {
    }
}
