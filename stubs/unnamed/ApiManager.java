// Stand-in for Play services' API manager (unnamed.ReactorTask kind 10): its clients by API key.
// No Play services API connects in this build, so none is registered.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ApiManager {
    public final ConcurrentHashMap clients = new ConcurrentHashMap();
}
