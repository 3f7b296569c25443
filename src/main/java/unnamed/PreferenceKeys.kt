package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The bundled Firebase sessions copy's preferences key: the stored session id. */
object PreferenceKeys {
    @JvmField
    val valueKey: Preferences.Key<String> = stringPreferencesKey("session_id")
}
