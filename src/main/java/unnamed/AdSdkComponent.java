/*
 * Passes five dependencies to the superclass constructor unchanged and adds no fields or behavior
 * of its own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AdSdkComponent extends dramerex.wd1 {


    public AdSdkComponent(dramerex.bm2 owner, dramerex.z43 registry, dramerex.es0 environment, CoroutineScope handlerProvider, dramerex.cn0 settings) {
        super(owner, registry, environment, handlerProvider, settings);
    }

}
