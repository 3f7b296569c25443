// Stand-in for Play services' API client (unnamed.ReactorTask kinds 10 and 11). No Play services
// API connects in this build: no sign-in is required, the default scopes are empty and getting the
// remote service does nothing.
package unnamed;

import java.util.Collections;
import java.util.Set;

public class ClientBase {
    public boolean requiresSignIn() {
        return false;
    }

    public Set defaultScopes() {
        return Collections.emptySet();
    }

    public void getRemoteService(rs8 accountAccessor, Set scopes) {
    }

    public void disconnect(String reason) {
    }
}
