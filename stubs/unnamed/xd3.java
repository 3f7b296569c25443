// Stand-in for a remote-config success step (R8 name xd3, merged: the int picks the step).
package unnamed;

public final class xd3 {
    public final int kind;

    public xd3(int kind) {
        this.kind = kind;
    }
}
