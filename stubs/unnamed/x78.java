package unnamed;

/**
 * Stands in for the Google Mobile Ads SDK's control-flow exception (R8 name x78): a signal
 * failure of this kind is passed on unwrapped.
 */
public class x78 extends RuntimeException {
}
