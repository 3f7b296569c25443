// Stand-in for the Google Mobile Ads SDK's interstitial loader factory (R8 name cb0): made under the
// SDK component for one request and format; i gives the loader (me2), which has no ad to load.
package dramerex;

import java.util.function.Supplier;

public final class cb0 {
    public final Object request;
    public final Supplier<Object> i;

    public cb0(x80 parent, Object request, Object requestSpec, ij2 format, Boolean flag1, Boolean flag2) {
        this.request = request;
        this.i = () -> new me2();
    }
}
