// Stand-in for the Google Mobile Ads SDK's app-open loader factory (R8 name ta0): made under the
// SDK component for one request and format; i gives the loader (dd2), which has no ad to load.
package dramerex;

import java.util.function.Supplier;

public final class ta0 {
    public final Object request;
    public final Supplier<Object> i;

    public ta0(x80 parent, Object request, Object requestSpec, ij2 format, Boolean flag1, Boolean flag2) {
        this.request = request;
        this.i = () -> new dd2();
    }
}
