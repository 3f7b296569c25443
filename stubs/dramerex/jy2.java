// Stand-in for an internal component of the Google Mobile Ads (next-gen) SDK (R8 name jy2), made
// by the SDK's object providers (unnamed.ObjectProvider). No ad SDK runs here, so it holds
// nothing and hands on to nothing.
package dramerex;

public final class jy2 {
}
