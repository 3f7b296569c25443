package dramerex;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the bundled ad SDK copy's component objects (AdSdkComponent, AdsSdkComponent): no ad is
 * ever loaded here, so nothing reads the dependencies back and they are not kept.
 */
public abstract class wd1 {
    public wd1(bm2 owner, z43 components, es0 environment, CoroutineScope scope, cn0 settings) {
    }
}
