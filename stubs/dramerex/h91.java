// Stand-in for the Google Mobile Ads SDK's R8 class h91: wraps the app's ad callback handed to a
// native loader (uc2.a, DocUpdateCoroutine kind 2). It only holds the callback; no ad is loaded.
package dramerex;

public final class h91 {
    public final Object callback;

    public h91(Object callback) {
        this.callback = callback;
    }
}
