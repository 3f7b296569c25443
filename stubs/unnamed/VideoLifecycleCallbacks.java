// Stand-in for the ads SDK's video lifecycle callbacks that VideoLifecycleProvider
// hands out; no ad video plays here, so no callback is ever made and none is declared.
package unnamed;

public abstract class VideoLifecycleCallbacks {
}
