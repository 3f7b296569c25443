/*
 * Container class with no behaviour of its own; its constructor passes all seven arguments,
 * unchanged and in order, to dramerex.tm.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

public final class ThemedContainer extends dramerex.tm {
    public ThemedContainer(Context context, CoroutineScope handlerProvider, ViewHolder viewHolder, dramerex.cg0 component, EventHandler eventHandler, dramerex.cn0 service, dramerex.ij2 support) {
        super(context, handlerProvider, viewHolder, component, eventHandler, service, support);
    }
}
