package unnamed;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Deferred reads, chosen by kind (the release build merged them). Only kind 13 is written:
 * ConfigurationContentLoader.loadValues reads every key/value row of the loader's provider uri.
 */
public final class ProviderQuery {
    public final byte kind;
    // Passed by the caller with no reader here.
    public final boolean flag;
    public ConfigurationContentLoader loader;

    public ProviderQuery(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** The provider's rows as key to value; an empty map when it gives no cursor or no rows. */
    public Object execute() {
        if (kind != 13) {
            throw new IllegalStateException("ProviderQuery kind " + kind + " is not written yet");
        }
        ConfigurationContentLoader loader = this.loader;
        Cursor cursor = loader.resolver.query(loader.uri, ConfigurationContentLoader.PROJECTION, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Small maps use the compact ArrayMap.
            Map<String, String> values = count <= 256 ? new ArrayMap<>(count) : new HashMap<>(count, 1.0f);
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
            return values;
        } finally {
            cursor.close();
        }
    }
}
