// Stand-in for a singleton internal to the Google Mobile Ads (next-gen) SDK (R8 name j73), handed
// out by unnamed.ObjectProvider. No ad SDK runs here, so it holds nothing.
package dramerex;

public final class j73 {
    public static final j73 a = new j73();
}
