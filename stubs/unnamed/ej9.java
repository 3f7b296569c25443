// Stand-in for Play Core's AppUpdateOptions builder (R8 name ej9): b = allow asset-pack deletion
// set, c = the set-flags mask; a() gives the finished options.
package unnamed;

public final class ej9 {
    public final int updateType;
    public boolean b;
    public int c;

    public ej9(int updateType) {
        this.updateType = updateType;
    }

    public ej9 a() {
        return this;
    }
}
