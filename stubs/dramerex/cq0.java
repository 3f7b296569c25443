// Stand-in for the Google Mobile Ads SDK's signal exception (R8 name cq0): any other signal failure.
package dramerex;

public class cq0 extends RuntimeException {
    public cq0(java.lang.Throwable cause) {
        super(cause);
    }
}
