// Stand-in for an internal of the consent SDK's component graph (R8 name cu): the default settings (f).
// The consent SDK stand-in asks for no consent; this only carries what its callers pass.
package unnamed;

public final class cu {
    public static final cu f = new cu();
}
