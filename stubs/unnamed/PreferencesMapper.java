package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for a bundled library's settings store (a DataStore-backed mapper) whose data flow
 * ScreenLoadCoroutine kind 9 collects; nothing in the app creates one. Its flow is empty.
 */
public final class PreferencesMapper {
    public final Flow dataFlow = FlowKt.emptyFlow();
}
