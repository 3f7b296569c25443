// Stand-in for the Google Mobile Ads SDK's native ad loader (R8 name uc2), made for one request;
// there is no ad to load (see NativeLoadTask).
package dramerex;

public final class uc2 {
    public final Object request;

    public uc2(Object request) {
        this.request = request;
    }

    /** Starts the load (DocUpdateCoroutine kind 2): there is no ad SDK, so nothing is loaded. */
    public void a(Object callback, boolean flag) {
    }
}
