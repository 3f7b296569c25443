// Stand-in for a Google Mobile Ads SDK signal-collection exception (R8 name jb3) that
// unnamed.DeferredActionCall.call() declares. dramerex.qs2 here collects nothing and never throws it.
package dramerex;

public class jb3 extends Exception {
}
