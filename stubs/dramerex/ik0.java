// Stand-in for a singleton internal to the Google Mobile Ads (next-gen) SDK (R8 name ik0), handed
// out by unnamed.ObjectProvider. No ad SDK runs here, so it holds nothing.
package dramerex;

public final class ik0 {
    public static final ik0 a = new ik0();
}
