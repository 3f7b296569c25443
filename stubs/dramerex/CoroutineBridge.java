// Stand-in for the Google Mobile Ads SDK's native-ad event bridge base: the scope its callbacks are
// launched in and the registered listeners by key (unnamed.MediaViewVisibilityUpdater extends it).
package dramerex;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public class CoroutineBridge {
    public final CoroutineScope scope;
    public final Map<String, Object> map;

    public CoroutineBridge(CoroutineScope scope, Map<String, Object> map) {
        this.scope = scope;
        this.map = map;
    }
}
