package unnamed;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The notification fields of a push message's data bundle (FCM's notification params): each key
 * is read under its short "gcm.n." name or its long "gcm.notification." one. The service marks the
 * keys it consumed and logs what else the payload carried.
 *
 * Only this role of the name is written; its other users (see done-commonD.tsv) are other classes.
 */
public final class ComponentStore {
    private static final String TAG = "FirebaseMessaging";

    public Bundle data;
    // The JSON reader role (JsonReader.source): the CharReader its lexer fills from.
    public Object reader;
    // The stream role (SharedHelpers.writeDefaults reads it under its letter name, unused).
    public Object c;
    private final Set<String> used = new LinkedHashSet<>();
    // The UI kit's temporary state store (StateManager.store): by root view tag, the state chosen
    // at each path. Read and written under statesByTag's own lock.
    public final Object statesByTag = new java.util.LinkedHashMap();
    // The UI kit's SVG image cache (DocumentJobContinuation's download case): url to drawable,
    // dropped with its key.
    public final Object map = new java.util.WeakHashMap();

    public ComponentStore(Bundle data) {
        this.data = new Bundle(data);
    }

    /** The data carries a notification when its "e" flag is "1". */
    public static boolean isNotificationMessage(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }

    private static String longKey(String key) {
        return key.startsWith("gcm.n.") ? "gcm.notification." + key.substring("gcm.n.".length()) : key;
    }

    public String getString(String key) {
        Bundle data = this.data;
        if (data == null) {
            return null;
        }
        return data.containsKey(key) ? data.getString(key) : data.getString(longKey(key));
    }

    public Integer getInt(String key) {
        String value = getString(key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            Log.w(TAG, "Couldn't parse value of " + key + "(" + value + ") into an int");
            return null;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /** The format arguments of a localized field, sent as a JSON array under key + "_loc_args". */
    public Object[] getLocalizedArgs(String key) {
        String json = getString(key + "_loc_args");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            Object[] args = new Object[array.length()];
            for (int i = 0; i < args.length; i++) {
                args[i] = array.opt(i);
            }
            return args;
        } catch (JSONException e) {
            Log.w(TAG, "Malformed " + key + "_loc_args: " + json);
            return null;
        }
    }

    public void markUsed(String key) {
        this.used.add(key);
    }

    /** Debug log of the payload keys that no field read. */
    public void logPayload() {
        if (this.data != null && Log.isLoggable(TAG, Log.DEBUG)) {
            for (String key : this.data.keySet()) {
                if (!this.used.contains(key) && !this.used.contains(key.replace("gcm.notification.", "gcm.n."))) {
                    Log.d(TAG, "Unused notification key: " + key);
                }
            }
        }
    }

    public void logSummary() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Notification built from " + this.used.size() + " data fields");
        }
    }

    /** Records state as the state chosen at path in the root view tagged tag. */
    public void putState(String tag, String path, String state) {
        java.util.LinkedHashMap states = (java.util.LinkedHashMap) statesByTag;
        synchronized (states) {
            java.util.Map byPath = (java.util.Map) states.get(tag);
            if (byPath == null) {
                byPath = new java.util.LinkedHashMap();
                states.put(tag, byPath);
            }
            byPath.put(path, state);
        }
    }

    public void release() {
        this.used.clear();
        this.data = null;
    }
}
