// Stand-in for a Google Mobile Ads SDK signal-collection exception (R8 name tb1) that
// unnamed.DeferredActionCall.call() declares. dramerex.qs2 here collects nothing and never throws it.
package dramerex;

public class tb1 extends Exception {
}
