// Stand-in for Crashlytics' settings parser (R8 name nu4): u reads the expiry from the JSON,
// or gives settings valid for the default hour when it has none.
package unnamed;

import org.json.JSONObject;

public final class nu4 {
    public qq6 u(JSONObject json) {
        return new qq6(json.optLong("expires_at", System.currentTimeMillis() + 3600000L));
    }
}
