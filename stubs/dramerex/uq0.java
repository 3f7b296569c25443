// Stand-in for the Google Mobile Ads SDK's signal exception base (R8 name uq0): passed on as is.
package dramerex;

public class uq0 extends RuntimeException {
    public uq0(String message) {
        super(message);
    }
}
