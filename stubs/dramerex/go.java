// Stand-in for the Google Mobile Ads (next-gen) SDK class (R8 name go) whose static a is its
// settings holder (ho). Holds nothing more.
package dramerex;

public final class go {
    public static final ho a = new ho();
}
