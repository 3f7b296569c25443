package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A copy of the app preferences' current values, taken at NightModeRepository's construction. */
public final class PreferenceSnapshot {
    private PreferenceSnapshot() {
    }

    public static Map<String, ?> from(AppSettings settings) {
        return new HashMap<>(settings.store.sharedPreferences.getAll());
    }
}
