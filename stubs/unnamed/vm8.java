package unnamed;

// Stand-in for an R8-renamed class of a bundled SDK: SharedHelpers keeps one instance of kind 1
// (defaultTimer) that nothing reads; nothing in the tree says more, so it holds only its kind.
public final class vm8 {
    public final byte kind;

    public vm8(byte kind) {
        this.kind = kind;
    }
}
