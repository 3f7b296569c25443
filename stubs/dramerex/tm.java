// Stand-in for the bundled ad SDK's ad loader base (R8 name tm) that unnamed.AdLoaderWrapper and
// unnamed.ThemedContainer extend. No ad is ever loaded here, so nothing it is built from is kept.
package dramerex;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import unnamed.EventHandler;
import unnamed.ViewHolder;

public abstract class tm {
    public tm(Context context, CoroutineScope scope, ViewHolder builder, cg0 component, EventHandler options, cn0 config, ij2 format) {
    }
}
