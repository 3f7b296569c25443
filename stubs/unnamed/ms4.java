// Stand-in for an internal of the consent SDK's component graph (R8 name ms4): a helper chosen by kind.
// The consent SDK stand-in asks for no consent; this only carries what its callers pass.
package unnamed;

public final class ms4 {
    public final byte kind;

    public ms4(byte kind) {
        this.kind = kind;
    }
}
