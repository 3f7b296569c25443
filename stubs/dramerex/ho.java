// Stand-in for the Google Mobile Ads (next-gen) SDK's settings holder (R8 name ho), read by
// unnamed.ObjectProvider only to have it loaded. Holds nothing.
package dramerex;

public final class ho {
}
