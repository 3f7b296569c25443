/*
 * Wraps a flow collector and transforms each value by mode. Mode 0 forwards the value, mode 1
 * reads the setting key from Preferences, and any other mode unwraps a DataStore state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State as StoreState
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val mode: Byte,
) : FlowCollector<Any?> {

    /**
     * keyFilter is ignored, and this constructor only selects mode 1.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(collector: FlowCollector<Any?>, keyFilter: PreferencesMapper) : this(collector, 1)

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> collector.emit(value)
            1 -> {
                // Emits the value stored under the setting key
                val prefs = value as Preferences
                // A missing key emits a SettingValue2 holding null.
                collector.emit(SettingValue2(prefs[PreferenceKeys.valueKey]))
            }
            else -> {
                // Final and ReadException states rethrow their stored exception, and UnInitialized
                // fails with IllegalStateException through error. Only Data reaches the downstream
                // collector.
                when (val state = value as StoreState<*>) {
                    is Final<*> -> throw state.finalException
                    is ReadException<*> -> throw state.readException
                    is UnInitialized -> error(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    is Data<*> -> collector.emit(state.value)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
