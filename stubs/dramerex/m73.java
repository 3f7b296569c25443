// Stand-in for a singleton internal to the Google Mobile Ads (next-gen) SDK (R8 name m73), handed
// out by unnamed.ObjectProvider. No ad SDK runs here, so it holds nothing.
package dramerex;

public final class m73 {
    public static final m73 a = new m73();
}
