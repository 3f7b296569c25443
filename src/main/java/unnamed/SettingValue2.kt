package unnamed

/**
 * The bundled Firebase sessions copy's stored session data (its FirebaseSessionsData): the id
 * kept in its preferences store, null when none is stored. PreferencesFlowCollector mode 1 maps
 * each stored Preferences to one. (SettingValue is the marker of the app's setting enums.)
 */
data class SettingValue2(val sessionId: String?)
