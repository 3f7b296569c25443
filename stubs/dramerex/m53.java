// Stand-in for the Google Mobile Ads SDK's failure reporter (R8 name m53): a(failure, flag) reports
// a failed operation's outcome. No ad SDK runs and nothing is reported here.
package dramerex;

public final class m53 {
    private m53() {
    }

    public static void a(jq0 failure, boolean flag) {
        // Nothing is reported in this build.
    }

    /** a(failure, false) under the name dramerex.AdRequestLoader uses. */
    public static void report(jq0 failure) {
        a(failure, false);
    }
}
