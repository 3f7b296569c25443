// Stand-in for the Google Mobile Ads SDK's operation context record (R8 name ku2): the context an
// operation runs in, set on the trace state (x43.State.t) before it runs. Nothing reads it here.
package dramerex;

public final class ku2 {
    public final pr0 context;
    public final Object extra;

    /** mask: the Kotlin defaults mask of the original constructor (the later arguments left at default). */
    public ku2(pr0 context, Object extra, int mask) {
        this.context = context;
        this.extra = extra;
    }
}
