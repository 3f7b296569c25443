// Stand-in for a Play Core service client (R8 name u92): c is its PlayCore logger and a the
// connection to the Play Store service, null while none is bound. No Play service is bound here.
package dramerex;

public final class u92 {
    public static final unnamed.PlayLogger c = new unnamed.PlayLogger("PlayCoreClient");

    /** The service connection, or null when none is bound. */
    public aq2 a;
}
