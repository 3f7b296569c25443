/*
 * Forwards its five constructor dependencies, including a coroutine scope, to its superclass and
 * adds no behavior of its own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AdsSdkComponent extends dramerex.wd1 {
    public AdsSdkComponent(dramerex.bm2 firstDependency, dramerex.z43 secondDependency, dramerex.es0 thirdDependency, CoroutineScope handlerProvider, dramerex.cn0 appMeasurementConfig) {
        super(firstDependency, secondDependency, thirdDependency, handlerProvider, appMeasurementConfig);
    }
}
