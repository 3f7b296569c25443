// The measurement SDK copy's string value kept in its preferences store (SessionState), read once
// and then cached; setValue writes it back (the referrer ReferrerTracker stores).
package unnamed;

public final class PrefStringValue {
    public final SessionState owner;
    public final String key;
    private String value;
    private boolean loaded;

    public PrefStringValue(SessionState owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public String getValue() {
        if (!loaded) {
            loaded = true;
            value = owner.getPreferences().getString(key, null);
        }
        return value;
    }

    public void setValue(String value) {
        owner.getPreferences().edit().putString(key, value).apply();
        this.value = value;
        this.loaded = true;
    }
}
