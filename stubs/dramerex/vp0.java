// Stand-in for the Google Mobile Ads SDK's signal exception (R8 name vp0): a cancelled signal.
package dramerex;

public class vp0 extends RuntimeException {
    public vp0(java.util.concurrent.CancellationException cause) {
        super(cause);
    }
}
